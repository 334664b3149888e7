/*
 * Shows the ten stamp templates in a recycler for the user to pick from. onCreate copies the saved
 * choice from SaveSharedPreference into GlobalVariable.selectedTemplate before building the
 * adapter, so the shared value is already set when the adapter is created. The template list is
 * built once per onCreate and is not reloaded when the screen resumes.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter.TemplateAdapter;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySelectTemplateBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageTemplate;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.util.ArrayList;
import java.util.List;

public class SelectTemplateActivity extends BaseActivity{
    Context context = this;
    ActivitySelectTemplateBinding binding;
    private TemplateAdapter imageAdapter;
    private List<ImageTemplate> imageTemplates;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Select_template");
        binding = ActivitySelectTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Assigning the stored template here overwrites any value left in the shared field by
        // another screen that was not saved to preferences.
        GlobalVariable.selectedTemplate= SaveSharedPreference.getTemplate(context);
        imageTemplates = generateImageTemplates();
        imageAdapter = new TemplateAdapter(imageTemplates, context);
        binding.recycleView .setAdapter(imageAdapter);
    }

    /**
     * Builds the templates in a fixed order from temp_1 to temp_10, so position 0 holds temp_1 and
     * position 9 holds temp_10. Adding or reordering an entry shifts every later position.
     */
    private List<ImageTemplate> generateImageTemplates() {
        List<ImageTemplate> imageTemplates = new ArrayList<>();
        imageTemplates.add(new ImageTemplate(R.drawable.temp_1));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_2));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_3));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_4));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_5));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_6));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_7));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_8));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_9));
        imageTemplates.add(new ImageTemplate(R.drawable.temp_10));


        return imageTemplates;

    }

    /**
     * Sizes only the toolbar and back button, with the same values used on the image and video
     * screens.
     */
    private void setSize(){
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
    }
}
