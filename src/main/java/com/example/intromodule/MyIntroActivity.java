/*
 * Runs an intro screen with a ViewPager of IntroAdapter pages, a dot indicator, and a Next button
 * that moves forward or finishes on the last page. It also has a Skip button revealed after five
 * seconds and a native ad view placed in its container. Finishing goes through callFinish, which
 * shows an ad and calls the static finish listener once the ad closes or fails to display.
 * startIntroActivity sets that listener before launch, so it is shared across instances and stays
 * null if the activity is started another way, in which case the listener is never called.
 */
package com.example.intromodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;
import com.google.android.gms.ads.ego.nativead.EzNativeAdView;
import com.itsronald.widget.ViewPagerIndicator;

public class MyIntroActivity extends AppCompatActivity {

    /**
     * The listener goes into a static field before launching because the Intent cannot carry it; a
     * later call replaces the earlier listener.
     */
    public static void startIntroActivity(Context context, IntroFinishListener finishListener) {
        MyIntroActivity.finishListener = finishListener;
        context.startActivity(new Intent(context, MyIntroActivity.class));
    }

    private static IntroFinishListener finishListener;
    private ViewPager viewPager;
    private ViewPagerIndicator pagerIndicator;
    private TextView buttonNext, buttonSkip;
    private RelativeLayout adsLayout;
    /**
     * Holds the time of the last listener call in milliseconds, and Skip and the last-page Next
     * ignore clicks within 3000 ms of it. The starting value 0 lets the first click through.
     */
    private long timeClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Splash");
        setContentView(R.layout.activity_intro);

        transparentStatusBar(this);

        viewPager = findViewById(R.id.pager);
        // Keeps up to four pages on each side of the current one, so with three pages all of them
        // stay created while swiping.
        viewPager.setOffscreenPageLimit(4);


        pagerIndicator = findViewById(R.id.pager_indicator);
        pagerIndicator.setSelectedDotColor(Color.parseColor("#FF7036"));

        final IntroAdapter introAdapter = new IntroAdapter(this);
        Log.e("TAG", "onCreate: "+ viewPager+"   "+ introAdapter );
        viewPager.setAdapter(introAdapter);

//      Button skip click
        buttonSkip = findViewById(R.id.btn_skip);

        buttonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // finish the intro, ignoring clicks within 3s of the last finish
                if (System.currentTimeMillis() - timeClick > 3000) {
                    callFinish();
                }
            }
        });

        buttonSkip.setVisibility(View.GONE);
        //Hiển thị skip sau 5s
        new CountDownTimer(5000, 5000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                buttonSkip.setVisibility(View.VISIBLE);
            }
        }.start();


        buttonNext = findViewById(R.id.btn_next);
        buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // checking for last page
                if (viewPager.getCurrentItem() == introAdapter.getCount() - 1) {
                    // With three pages the last index is 2, and a click there finishes only if
                    // more than 3000 ms have passed since the last listener call.
                    if (System.currentTimeMillis() - timeClick > 3000) {
                        callFinish();
                    }
                } else {

                    // Animates to the next page; the page change listener below then updates the
                    // button label.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }


            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, index 2 gets the start label and any other index gets the next
                // label.
                if (viewPager.getCurrentItem() == introAdapter.getCount() - 1) {
                    buttonNext.setText(getString(R.string.intro_start));
                } else {
                    buttonNext.setText(getString(R.string.intro_next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        final RelativeLayout adsContainer = findViewById(R.id.ads_layout);
        // Builds a native ad view in code and adds it to the ads_layout container, first detaching
        // it from any parent it has, since a view can have only one parent.
        adsLayout = new EzNativeAdView(this);
        if (adsLayout.getParent() != null) {
            ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
        }
        adsContainer.addView(adsLayout);


    }

    private void transparentStatusBar(Activity activity) {
        // From Lollipop on, the status bar is drawn transparent over the content with dark icons
        // and the navigation bar is made translucent; older versions only get a translucent status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and callFinish then still shows an ad
        // and calls the listener once the ad closes or fails.
        super.onBackPressed();
        callFinish();
    }

    /**
     * The callback is registered before showAdsWithoutCapping so the ad result reaches it.
     * onDisplay does nothing, while a closed or failed ad records timeClick and passes this
     * activity to the listener, which decides what happens next.
     */
    private void callFinish() {
        EzAdControl.getInstance(this).setShowAdCallback(new ShowAdCallback() {
            @Override
            public void onDisplayFaild() {
                if (finishListener != null) {
                    timeClick = System.currentTimeMillis();
                    finishListener.onFinish(MyIntroActivity.this);
                }
            }

            @Override
            public void onDisplay() {

            }

            @Override
            public void onClosed() {
                if (finishListener != null) {
                    timeClick = System.currentTimeMillis();
                    finishListener.onFinish(MyIntroActivity.this);
                }
            }
        }).showAdsWithoutCapping();
    }


}
