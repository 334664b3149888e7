/*
 * Inflates the intro page layout into this RelativeLayout, then fills its image through Glide and
 * its two text views from the string resource ids given to the constructor; inflating comes first
 * so the findViewById calls find the children.
 */
package com.example.intromodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class IntroItemView extends RelativeLayout {

    private ImageView imageView;
    private TextView textView;
    private TextView tvTitle;
    private Context mContext;

    /**
     * The int parameter imageView is a drawable resource id that shadows the field, so
     * this.imageView is needed to reach the field.
     */
    public IntroItemView(final Context context, int title,int text, int imageView) {
        super(context);

        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_intro, this);

        this.imageView = findViewById(R.id.imageView);
        // load image resource through Glide
        Glide.with(this).load(imageView).into(this.imageView);

        this.textView = findViewById(R.id.textView);
        this.textView.setText(text);

        this.tvTitle = findViewById(R.id.tvTitle);
        this.tvTitle.setText(title);

    }

}
