/*
 * Turns a layout id plus an inflated view into the matching binding object, and converts between
 * tag strings, layout ids and one named id. The static block fills INTERNAL_LAYOUT_ID_LOOKUP once,
 * at class initialization. getDataBinder uses that table to translate an incoming R.layout value
 * into a local number from 1 to 20, switches on it, and checks the view's tag before constructing
 * a binding. getLayoutId runs the reverse path, from tag string to R.layout value, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * one further mapper, the baseAdapters DataBinderMapperImpl.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityCameraActivtyBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityEditExistingImagesBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityImagePreviewScreenBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityLocationWiseImagesBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityMainBindingArImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityMainBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySeeImagesBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySeeVideoBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySelectTemplateBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySetLocationBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySettingActivitiyBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityVideoPreviewBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.AdsLayoutBannerBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.AdsLayoutRegulerNativeBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.AdsLayoutSmallNativeBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeMapTypeDialogeBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeTempFormatDialogBgBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeTimeFormatDialogeBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ImageDeleteDialogBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.SelectDateFormatDialogBindingImpl;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.VideoDeleteDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in several places that must agree: a LAYOUT_ constant, a put in
 * the static block, a case in getDataBinder, and a key in InnerLayoutIdLookup written exactly as
 * that case compares it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 20 with no gaps or repeats, and none may be 0, because
     * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as an unknown
     * layout.
     */
    private static final int LAYOUT_ACTIVITYCAMERAACTIVTY = 1;

    private static final int LAYOUT_ACTIVITYEDITEXISTINGIMAGES = 2;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEWSCREEN = 3;

    private static final int LAYOUT_ACTIVITYLOCATIONWISEIMAGES = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYSEEIMAGES = 6;

    private static final int LAYOUT_ACTIVITYSEEVIDEO = 7;

    private static final int LAYOUT_ACTIVITYSELECTTEMPLATE = 8;

    private static final int LAYOUT_ACTIVITYSETLOCATION = 9;

    private static final int LAYOUT_ACTIVITYSETTINGACTIVITIY = 10;

    private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 11;

    private static final int LAYOUT_ADSLAYOUTBANNER = 12;

    private static final int LAYOUT_ADSLAYOUTREGULERNATIVE = 13;

    private static final int LAYOUT_ADSLAYOUTSMALLNATIVE = 14;

    private static final int LAYOUT_CHANGEMAPTYPEDIALOGE = 15;

    private static final int LAYOUT_CHANGETEMPFORMATDIALOGBG = 16;

    private static final int LAYOUT_CHANGETIMEFORMATDIALOGE = 17;

    private static final int LAYOUT_IMAGEDELETEDIALOG = 18;

    private static final int LAYOUT_SELECTDATEFORMATDIALOG = 19;

    private static final int LAYOUT_VIDEODELETEDIALOG = 20;

    /**
     * Maps each R.layout value to its local number; the initial capacity of 20 equals the number
     * of puts below, so the array need not grow while the class initializes.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Runs once at class initialization, so the table is complete before any getDataBinder
        // call reads it; a layout left out here yields null from getDataBinder even if the switch
        // has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_activty, LAYOUT_ACTIVITYCAMERAACTIVTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_existing_images, LAYOUT_ACTIVITYEDITEXISTINGIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview_screen, LAYOUT_ACTIVITYIMAGEPREVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_wise_images, LAYOUT_ACTIVITYLOCATIONWISEIMAGES);
        // activity_main gets only this one entry although two tags are accepted for it;
        // getDataBinder tells the two variants apart later by comparing the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_images, LAYOUT_ACTIVITYSEEIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_video, LAYOUT_ACTIVITYSEEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_template, LAYOUT_ACTIVITYSELECTTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_location, LAYOUT_ACTIVITYSETLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_activitiy, LAYOUT_ACTIVITYSETTINGACTIVITIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_banner, LAYOUT_ADSLAYOUTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_reguler_native, LAYOUT_ADSLAYOUTREGULERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_small_native, LAYOUT_ADSLAYOUTSMALLNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_map_type_dialoge, LAYOUT_CHANGEMAPTYPEDIALOGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_temp_format_dialog_bg, LAYOUT_CHANGETEMPFORMATDIALOGBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_time_format_dialoge, LAYOUT_CHANGETIMEFORMATDIALOGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_delete_dialog, LAYOUT_IMAGEDELETEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_date_format_dialog, LAYOUT_SELECTDATEFORMATDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_delete_dialog, LAYOUT_VIDEODELETEDIALOG);
    }

    /**
     * For a known layout, requires a tag on the view and picks the binding class by comparing that
     * tag with the literal for the layout. Example: R.layout.activity_see_video looks up 7, the
     * tag "layout/activity_see_video_0" matches, and an ActivitySeeVideoBindingImpl is built over
     * component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // localizedLayoutId is 0 for any id not put in the static block, and skipping this block
        // then reaches the null return at the end.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag raises RuntimeException before the switch, since the tag
            // is what decides which binding class gets built.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case below either returns or throws, so none falls into the next; all twenty
            // local numbers have a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCAMERAACTIVTY: {
                    // The literal comes first in equals, so a tag of any type is compared without
                    // a cast; a non-String tag never matches and ends in the
                    // IllegalArgumentException below, whose message includes the tag's toString.
                    if ("layout/activity_camera_activty_0".equals(tag)) {
                        return new ActivityCameraActivtyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera_activty is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITEXISTINGIMAGES: {
                    if ("layout/activity_edit_existing_images_0".equals(tag)) {
                        return new ActivityEditExistingImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_existing_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEPREVIEWSCREEN: {
                    if ("layout/activity_image_preview_screen_0".equals(tag)) {
                        return new ActivityImagePreviewScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATIONWISEIMAGES: {
                    if ("layout/activity_location_wise_images_0".equals(tag)) {
                        return new ActivityLocationWiseImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_wise_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    // activity_main is the only layout with two accepted tags:
                    // "layout/activity_main_0" builds ActivityMainBindingImpl and
                    // "layout-ar/activity_main_0" builds ActivityMainBindingArImpl, both under
                    // local number 5. Any other tag, including one belonging to a different
                    // layout, throws.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    if ("layout-ar/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEIMAGES: {
                    if ("layout/activity_see_images_0".equals(tag)) {
                        return new ActivitySeeImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_see_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEVIDEO: {
                    if ("layout/activity_see_video_0".equals(tag)) {
                        return new ActivitySeeVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_see_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTTEMPLATE: {
                    if ("layout/activity_select_template_0".equals(tag)) {
                        return new ActivitySelectTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_template is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETLOCATION: {
                    if ("layout/activity_set_location_0".equals(tag)) {
                        return new ActivitySetLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGACTIVITIY: {
                    if ("layout/activity_setting_activitiy_0".equals(tag)) {
                        return new ActivitySettingActivitiyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_activitiy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSLAYOUTBANNER: {
                    if ("layout/ads_layout_banner_0".equals(tag)) {
                        return new AdsLayoutBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSLAYOUTREGULERNATIVE: {
                    if ("layout/ads_layout_reguler_native_0".equals(tag)) {
                        return new AdsLayoutRegulerNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_reguler_native is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSLAYOUTSMALLNATIVE: {
                    if ("layout/ads_layout_small_native_0".equals(tag)) {
                        return new AdsLayoutSmallNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_small_native is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGEMAPTYPEDIALOGE: {
                    if ("layout/change_map_type_dialoge_0".equals(tag)) {
                        return new ChangeMapTypeDialogeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_map_type_dialoge is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGETEMPFORMATDIALOGBG: {
                    if ("layout/change_temp_format_dialog_bg_0".equals(tag)) {
                        return new ChangeTempFormatDialogBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_temp_format_dialog_bg is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGETIMEFORMATDIALOGE: {
                    if ("layout/change_time_format_dialoge_0".equals(tag)) {
                        return new ChangeTimeFormatDialogeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_time_format_dialoge is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEDELETEDIALOG: {
                    if ("layout/image_delete_dialog_0".equals(tag)) {
                        return new ImageDeleteDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_delete_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTDATEFORMATDIALOG: {
                    if ("layout/select_date_format_dialog_0".equals(tag)) {
                        return new SelectDateFormatDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_date_format_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEODELETEDIALOG: {
                    if ("layout/video_delete_dialog_0".equals(tag)) {
                        return new VideoDeleteDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_delete_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each case
        // in the switch ends in a return or a throw.
        return null;
    }

    /**
     * Array form of getDataBinder: a null or empty array gives null before any lookup, and only
     * views[0] supplies the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layoutId with an untagged first view still throws here, just as in the
            // single-view form.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for every layout in the table a tagged first view leads
            // past it to the null return; bindings for all twenty layouts come only from the
            // single-view form.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to its R.layout value. Null and unknown tags both give 0, the same
     * value that means not found in the static table. Example: "layout/activity_main_0" and
     * "layout-ar/activity_main_0" both return R.layout.activity_main, since both keys point to it.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This first access to InnerLayoutIdLookup.sKeys is what builds that map, on the first
        // call rather than when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key, and the check turns that into 0 instead of
        // letting unboxing throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only localId 0 has an entry, giving "_all" to match the BR._all constant of 0;
     * SparseArray.get returns null for any other id, and that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list and a new baseAdapters mapper on every call; the capacity of 1 matches the
     * single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Backs convertBrIdToString; its one entry pairs 0 with "_all", and the capacity of 1 fits it
     * exactly.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Has 21 keys for 20 layouts because activity_main is listed under both its "layout/" and
     * "layout-ar/" tags. Each key must match, character for character, the literal that
     * getDataBinder compares, or getLayoutId and getDataBinder will disagree about that layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/activity_camera_activty_0", R.layout.activity_camera_activty);
            sKeys.put("layout/activity_edit_existing_images_0", R.layout.activity_edit_existing_images);
            sKeys.put("layout/activity_image_preview_screen_0", R.layout.activity_image_preview_screen);
            sKeys.put("layout/activity_location_wise_images_0", R.layout.activity_location_wise_images);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            // Second key for the same layout: getLayoutId returns the same value for both tags,
            // leaving getDataBinder to pick the binding class by tag.
            sKeys.put("layout-ar/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_see_images_0", R.layout.activity_see_images);
            sKeys.put("layout/activity_see_video_0", R.layout.activity_see_video);
            sKeys.put("layout/activity_select_template_0", R.layout.activity_select_template);
            sKeys.put("layout/activity_set_location_0", R.layout.activity_set_location);
            sKeys.put("layout/activity_setting_activitiy_0", R.layout.activity_setting_activitiy);
            sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
            sKeys.put("layout/ads_layout_banner_0", R.layout.ads_layout_banner);
            sKeys.put("layout/ads_layout_reguler_native_0", R.layout.ads_layout_reguler_native);
            sKeys.put("layout/ads_layout_small_native_0", R.layout.ads_layout_small_native);
            sKeys.put("layout/change_map_type_dialoge_0", R.layout.change_map_type_dialoge);
            sKeys.put("layout/change_temp_format_dialog_bg_0", R.layout.change_temp_format_dialog_bg);
            sKeys.put("layout/change_time_format_dialoge_0", R.layout.change_time_format_dialoge);
            sKeys.put("layout/image_delete_dialog_0", R.layout.image_delete_dialog);
            sKeys.put("layout/select_date_format_dialog_0", R.layout.select_date_format_dialog);
            sKeys.put("layout/video_delete_dialog_0", R.layout.video_delete_dialog);
        }
    }
}
