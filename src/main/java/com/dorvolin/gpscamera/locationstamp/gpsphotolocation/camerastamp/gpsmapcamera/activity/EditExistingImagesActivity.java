/*
 * Lets the user put a location overlay on an image and save the result. onCreate loads the image
 * from the "uri" extra, or from GlobalVariable.imageData when "from" is "camera".
 * setUpDataInTemplate then fills the overlay views of the template indexed by
 * GlobalVariable.editingSelectedTemplate with location, time and weather values held in
 * GlobalVariable. Picking a template calls onEditTemplateChanges, which hides the overlays of all
 * ten templates and shows the chosen one. onResume refreshes the location values and redraws, and
 * the done button renders combinedLayout to a file and opens ImagePreviewScreen with its path.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter.EditingImageAdapter;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityEditExistingImagesBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageTemplate;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.FileUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EditExistingImagesActivity extends BaseActivity implements EditingImageAdapter.onTemplateChangeListener {
    Context context = this;
    ActivityEditExistingImagesBinding binding;
    /**
     * Read from the "type" intent extra in onCreate, and only the done button reads it: 1 picks
     * the branch that passes no "type" on to the preview, and any other value passes type 0.
     */
    int type = -1;
    /**
     * These ids and the view fields below are overwritten by each setUpDataInTemplate call, so
     * after a call they refer to the current template's overlay.
     */
    int latTextViewId;
    int lonTextViewId;
    int addressTextViewId;
    int timeTextViewId;
    int templateViewId;
    int tempViewId;
    int cityViewId, stateViewId, countryViewId, weatherViewId, weatherIconViewId;
    TextView latitudeView;
    TextView timeView;
    LinearLayout template;
    TextView temperatureView, longitudeView, addressView, stateView, countryView, cityView, weatherView;
    ImageView weatherIconView;
    private EditingImageAdapter imageAdapter;
    private List<ImageTemplate> imageTemplates;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the GlobalVariable location values before redrawing, so a location chosen in
        // SetLocationActivity, which the location button opens, is shown once the user comes back.
        LocationUtils.updateGlobalValues(this); // Ensure values are retrieved on resume
        setUpDataInTemplate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Edit_Image");

        binding = ActivityEditExistingImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        LocationUtils.updateGlobalValues(this);

        // This first pass runs before the camera branch below copies selectedTemplate, so it may
        // show the previous editing template; that branch hides it again. onResume always follows
        // onCreate and redraws with the copied value.
        setUpDataInTemplate();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Read after the first template pass, since only the done button uses it.
        type = getIntent().getIntExtra("type", -1); // -1 is a default value if "type" key is not found

        final String uri = getIntent().getStringExtra("uri");
        // Objects.equals also treats a missing "from" extra as not "camera", so that case takes
        // the "uri" branch.
        if (!Objects.equals(getIntent().getStringExtra("from"), "camera")) {
            Glide.with(EditExistingImagesActivity.this).load(Uri.parse(uri)).into(binding.editimageView);
        } else {

            // Camera images come from GlobalVariable.imageData rather than from the intent.
            Glide.with(EditExistingImagesActivity.this).load(GlobalVariable.imageData).into((ImageView) findViewById(R.id.editimageView));
            if (template != null) {
                template.setVisibility(View.GONE);
            }
            // The editing overlay starts on the same template index the camera had selected.
            GlobalVariable.editingSelectedTemplate = GlobalVariable.selectedTemplate;
        }

        binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditExistingImagesActivity.this, SetLocationActivity.class);
                intent.putExtra("from", "edit");
                // Both onDisplayFaild and onClosed open SetLocationActivity, so the user moves on
                // once an ad fails or is dismissed; onDisplay does nothing, so the screen stays
                // put while the ad shows.
                EzAdControl.getInstance(EditExistingImagesActivity.this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplayFaild() {
                        startActivity(intent);
                    }

                    @Override
                    public void onDisplay() {
                    }

                    @Override
                    public void onClosed() {
                        startActivity(intent);
                    }
                }).showAds();
            }
        });
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " + type);
                // Type 1 sends only the "uri" extra, so ImagePreviewScreen reads its default type
                // -1, while every other type sends type 0. The two values take different delete
                // branches there: type 0 returns with no message when the file is missing, and -1
                // shows a failure toast.
                if (type == 1) {
                    // Renders combinedLayout to an image file, and the returned string becomes the
                    // preview's "uri" extra.
                    final String imagurl = FileUtils.saveViewAsImage(binding.combinedLayout, EditExistingImagesActivity.this);

                    Intent intent = new Intent(EditExistingImagesActivity.this, ImagePreviewScreen.class);
                    intent.putExtra("uri", imagurl);

                    EzAdControl.getInstance(EditExistingImagesActivity.this).setShowAdCallback(new ShowAdCallback() {
                        @Override
                        public void onDisplayFaild() {
                            startActivity(intent);
                            // finish removes this editor from the back stack, so pressing back in
                            // the preview does not return here.
                            finish();
                        }

                        @Override
                        public void onDisplay() {
                        }

                        @Override
                        public void onClosed() {
                            startActivity(intent);
                            finish();
                        }
                    }).showAdsWithoutCapping();


                } else {

                    final String imagurl = FileUtils.saveViewAsImage(binding.combinedLayout, EditExistingImagesActivity.this);

                    Intent intent = new Intent(EditExistingImagesActivity.this, ImagePreviewScreen.class);
                    intent.putExtra("uri", imagurl);
                    intent.putExtra("type", 0);
                    EzAdControl.getInstance(EditExistingImagesActivity.this).setShowAdCallback(new ShowAdCallback() {
                        @Override
                        public void onDisplayFaild() {
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onDisplay() {
                        }

                        @Override
                        public void onClosed() {
                            startActivity(intent);
                            finish();

                        }
                    }).showAdsWithoutCapping();
                }
            }
        });
        // Built last, with this activity as the change listener; the list's size of ten also sets
        // how many edittemplate layouts onEditTemplateChanges hides.
        imageTemplates = generateImageTemplates();
        imageAdapter = new EditingImageAdapter(imageTemplates, this);
        binding.edittemplateView.setAdapter(imageAdapter);
    }

    /**
     * Looks up each overlay view by a name built from editingSelectedTemplate; for example,
     * template 3 gives the ids "editlatValue3", "edittemplate3" and "editweatherIcon3".
     * getIdentifier returns 0 when no such id exists, and each view is null-checked before use, so
     * a template may lack any of these fields. This method shows the current template but hides
     * none, so a caller that switches templates must hide the old one first, as
     * onEditTemplateChanges does.
     */
    public void setUpDataInTemplate() {

        // Dynamically generate resource IDs based on selectedTemplate
        latTextViewId = getResources().getIdentifier("editlatValue" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        lonTextViewId = getResources().getIdentifier("editlongValue" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        addressTextViewId = getResources().getIdentifier("editaddress" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        timeTextViewId = getResources().getIdentifier("edittime" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        templateViewId = getResources().getIdentifier("edittemplate" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        tempViewId = getResources().getIdentifier("edittemp" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        cityViewId = getResources().getIdentifier("editcity" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        stateViewId = getResources().getIdentifier("editstate" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        countryViewId = getResources().getIdentifier("editcountry" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        weatherViewId = getResources().getIdentifier("editweather" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        weatherIconViewId = getResources().getIdentifier("editweatherIcon" + GlobalVariable.editingSelectedTemplate, "id", getPackageName());
        Log.d("TAG22", "Selected Template: " + GlobalVariable.editingSelectedTemplate);

        // Dynamically get the views based on the generated IDs
        latitudeView = findViewById(latTextViewId);
        longitudeView = findViewById(lonTextViewId);
        addressView = findViewById(addressTextViewId);
        timeView = findViewById(timeTextViewId);
        template = findViewById(templateViewId);
        temperatureView = findViewById(tempViewId);
        cityView = findViewById(cityViewId);
        stateView = findViewById(stateViewId);
        countryView = findViewById(countryViewId);
        weatherView = findViewById(weatherViewId);
        weatherIconView = findViewById(weatherIconViewId);


        // Check if LinearLayout is not null before setting visibility
        if (template != null) {
            template.setVisibility(View.VISIBLE);
        }

        // Set values for views if not null
        if (latitudeView != null) {
            latitudeView.setText(String.valueOf(GlobalVariable.latitude));
        }

        if (longitudeView != null) {
            longitudeView.setText(String.valueOf(GlobalVariable.longitude));
        }

        if (addressView != null) {
            addressView.setText(String.valueOf(GlobalVariable.address));
        }
        if (cityView != null) {
            // City and state fall back to each other: an empty city shows the state in the city
            // view, an empty state shows the city, and when both are empty both views show an
            // empty string.
            if (GlobalVariable.city.equals("")){
                cityView.setText(String.valueOf(GlobalVariable.state));
            }
            else {
                cityView.setText(String.valueOf(GlobalVariable.city));
            }

        }
        if (stateView != null) {
            if (GlobalVariable.state.equals("")){
                stateView.setText(String.valueOf(GlobalVariable.city));
            }
            else {
                stateView.setText(String.valueOf(GlobalVariable.state));
            }
        }
        if (countryView != null) {
            countryView.setText(String.valueOf(GlobalVariable.country));
        }
        if (timeView != null) {
            // The time text is recomputed on every call from the template index, so it updates at
            // each resume and each template switch.
            timeView.setText(SimpleFunctionUtils.getCurrentFormattedTime(GlobalVariable.editingSelectedTemplate));
        }
        if (temperatureView != null) {
            // The unit suffix is the temperatureFormat entry at selectedTemperatureFormat,
            // appended directly to the temperture value.
            temperatureView.setText(GlobalVariable.temperture + GlobalVariable.temperatureFormat.get(GlobalVariable.selectedTemperatureFormat));
        }
        if (weatherView != null) {
            weatherView.setText(GlobalVariable.weather);
        }
        if (weatherIconView != null) {
            weatherIconView.setImageResource(GlobalVariable.getWeatherIcon());
        }
    }

    /**
     * List index i lines up with the edittemplate layout that onEditTemplateChanges hides at loop
     * step i, so indices run from 0 for temp_1 to 9 for temp_10.
     */
    private List<ImageTemplate> generateImageTemplates() {
        List<ImageTemplate> templates = new ArrayList<>();
        templates.add(new ImageTemplate(R.drawable.temp_1));
        templates.add(new ImageTemplate(R.drawable.temp_2));
        templates.add(new ImageTemplate(R.drawable.temp_3));
        templates.add(new ImageTemplate(R.drawable.temp_4));
        templates.add(new ImageTemplate(R.drawable.temp_5));
        templates.add(new ImageTemplate(R.drawable.temp_6));
        templates.add(new ImageTemplate(R.drawable.temp_7));
        templates.add(new ImageTemplate(R.drawable.temp_8));
        templates.add(new ImageTemplate(R.drawable.temp_9));
        templates.add(new ImageTemplate(R.drawable.temp_10));
        return templates;
    }

    /**
     * Hides edittemplate0 through edittemplate9, then shows the layout for
     * GlobalVariable.editingSelectedTemplate. The position argument is never read, so that global
     * must already hold the new index when this is called. setUpDataInTemplate then points the
     * view fields at the new template so its overlay gets the data.
     */
    @Override
    public void onEditTemplateChanges(int position) {
        // Hide all LinearLayouts
        for (int i = 0; i < imageTemplates.size(); i++) {
            LinearLayout templateLayout = findViewById(getResources().getIdentifier("edittemplate" + i, "id", getPackageName()));
            if (templateLayout != null) {
                templateLayout.setVisibility(View.GONE);
            }
        }

        // Show the LinearLayout for the selected template
        LinearLayout selectedTemplate = findViewById(getResources().getIdentifier("edittemplate" + GlobalVariable.editingSelectedTemplate, "id", getPackageName()));
        if (selectedTemplate != null) {
            selectedTemplate.setVisibility(View.VISIBLE);
        }

        // Update other data based on the selected template
        setUpDataInTemplate();
    }

    /**
     * HelperResizer receives the context and the activity before any view is sized, and the
     * toolbar and the three buttons then get the fixed sizes passed to setSize.
     */
    private void setSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.doneButton, 90, 90, true);
        HelperResizer.setSize(binding.locationButton, 125, 125, true);


    }


}
