/*
 * Shows a language list with a native ad. On the done button it shows an ad and then saves the
 * chosen language code through LocaleManager. After that it opens the activity whose class name
 * startLanguageActivity stored, with FLAG_ACTIVITY_CLEAR_TOP set, or restarts the whole app when
 * that class cannot be loaded. The class name is kept in a static field, so every instance shares
 * it and it is null if the screen was opened any other way.
 */
package com.example.language_module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;
import com.google.android.gms.ads.ego.nativead.EzNativeAdView;

public class LanguageActivity extends AppCompatActivity {

    public static void startLanguageActivity(@NonNull Context context, String classNameCallback) {
        LanguageActivity.activityCallback = classNameCallback;
        context.startActivity(new Intent(context, LanguageActivity.class));
    }

    private LanguageAdapter languageAdapter;
    private static String activityCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language code again before setContentView, so the layout is inflated
        // after it is set.
        LocaleManager.setCountryCodeApp(this, LocaleManager.getCountryCodeApp(this));
        setContentView(R.layout.activity_language_selected);

        RecyclerView recyclerListLanguage = findViewById(R.id.rll_list_language);

        EzNativeAdView adsLayout = new EzNativeAdView(this);

        languageAdapter = new LanguageAdapter(this);
        recyclerListLanguage.setAdapter(languageAdapter);

        RelativeLayout adsContainer = findViewById(R.id.ad_containner);
        //add native ad view
        if (adsLayout.getParent() != null) {
            ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
        }
        adsContainer.addView(adsLayout);


        findViewById(R.id.iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either ad outcome, closed or failed to display, leads to setLanguage, so the
                // choice is saved only after one of them.
                EzAdControl.getInstance(LanguageActivity.this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplayFaild() {
                        setLanguage();
                    }

                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onClosed() {
                        setLanguage();
                    }
                }).showAds();
            }
        });

    }

    private void setLanguage() {
        LocaleManager.setCountryCodeApp(LanguageActivity.this, languageAdapter.getSelectLanguageCode());

        try {
            // A null or unknown class name makes forName throw, which sends control to
            // triggerRebirth.
            Class cc = Class.forName(activityCallback);
            Intent mIntent = new Intent(this, cc);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This screen finishes before the target starts; FLAG_ACTIVITY_CLEAR_TOP brings
            // forward an existing instance of the target in the task and closes the activities
            // above it.
            finish();
            startActivity(mIntent);
        } catch (Exception e) {
            triggerRebirth();
        }
    }

    private void transparentStatusBar(Activity activity) {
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

    /**
     * Starts the app's launch activity in a fresh task and then ends the process, which discards
     * all in-memory state, including the static callback name.
     */
    public void triggerRebirth() {
        startActivity(Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName())
                .getComponent()));
        Runtime.getRuntime().exit(0);
    }


}
