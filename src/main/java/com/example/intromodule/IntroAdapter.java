/*
 * Supplies a fixed list of three intro pages to a ViewPager. The constructor fills the list with
 * resource ids, and getCount reports its size. instantiateItem builds an IntroItemView for a
 * position, adds it to the container and returns that view as the page key. isViewFromObject
 * matches that key by equality, and destroyItem removes the same view.
 */
package com.example.intromodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntroAdapter extends PagerAdapter {

    private Context mContext;
    private List<IntroItem> listIntro = new ArrayList<>();

    public IntroAdapter(Context mContext) {
        this.mContext = mContext;
        // you can assign your image and slogan
        listIntro.add(new IntroItem(R.string.intro_des1, R.string.intro_title1,R.drawable.img_layer_intro_1));
        listIntro.add(new IntroItem(R.string.intro_des2, R.string.intro_title2,R.drawable.img_layer_intro_2));
        listIntro.add(new IntroItem(R.string.intro_des3, R.string.intro_title3,R.drawable.img_layer_intro_3));
    }

    @Override
    public int getCount() {
        return listIntro.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The arguments go in the order title, text, image, matching the IntroItemView
        // constructor.
        IntroItemView mIntroItemView = new IntroItemView(mContext, listIntro.get(position).getTitle(), listIntro.get(position).getText(), listIntro.get(position).getImage());
        container.addView(mIntroItemView);
        return mIntroItemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
