/*
 * Builds the camera-activity binding by walking the root view once, placing each view whose id
 * appears in sViewsWithIds into its slot of an 81-element array, and passing those slots to the
 * parent constructor. The layout has no variables and no observed fields, so the rebinding
 * machinery only tracks a dirty flag: the constructor sets it with invalidateAll, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view. View content
 * is therefore set by other code that reads the parent's fields.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

public class ActivityCameraActivtyBindingImpl extends ActivityCameraActivtyBinding {

    /**
     * null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, 1 through 80; slot 0 is kept for the root view and so
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the private constructor reads, e.g. camera at 3 is
        // read back as bindings[3] and cast to CameraView; changing a number without changing the
        // matching cast sends a view to the wrong field or fails the cast with a
        // ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.timerView, 4);
        sViewsWithIds.put(R.id.template0, 5);
        sViewsWithIds.put(R.id.address0, 6);
        sViewsWithIds.put(R.id.time0, 7);
        sViewsWithIds.put(R.id.weatherIcon0, 8);
        sViewsWithIds.put(R.id.weather0, 9);
        sViewsWithIds.put(R.id.temp0, 10);
        sViewsWithIds.put(R.id.template1, 11);
        sViewsWithIds.put(R.id.city1, 12);
        sViewsWithIds.put(R.id.country1, 13);
        sViewsWithIds.put(R.id.time1, 14);
        sViewsWithIds.put(R.id.latValue1, 15);
        sViewsWithIds.put(R.id.longValue1, 16);
        sViewsWithIds.put(R.id.weatherIcon1, 17);
        sViewsWithIds.put(R.id.weather1, 18);
        sViewsWithIds.put(R.id.temp1, 19);
        sViewsWithIds.put(R.id.template2, 20);
        sViewsWithIds.put(R.id.state2, 21);
        sViewsWithIds.put(R.id.country2, 22);
        sViewsWithIds.put(R.id.time2, 23);
        sViewsWithIds.put(R.id.temp2, 24);
        sViewsWithIds.put(R.id.template3, 25);
        sViewsWithIds.put(R.id.city3, 26);
        sViewsWithIds.put(R.id.country3, 27);
        sViewsWithIds.put(R.id.time3, 28);
        sViewsWithIds.put(R.id.latValue3, 29);
        sViewsWithIds.put(R.id.longValue3, 30);
        sViewsWithIds.put(R.id.weatherIcon3, 31);
        sViewsWithIds.put(R.id.weather3, 32);
        sViewsWithIds.put(R.id.template4, 33);
        sViewsWithIds.put(R.id.state4, 34);
        sViewsWithIds.put(R.id.country4, 35);
        sViewsWithIds.put(R.id.time4, 36);
        sViewsWithIds.put(R.id.weatherIcon4, 37);
        sViewsWithIds.put(R.id.weather4, 38);
        sViewsWithIds.put(R.id.temp4, 39);
        sViewsWithIds.put(R.id.template5, 40);
        sViewsWithIds.put(R.id.address5, 41);
        sViewsWithIds.put(R.id.time5, 42);
        sViewsWithIds.put(R.id.weatherIcon5, 43);
        sViewsWithIds.put(R.id.template6, 44);
        sViewsWithIds.put(R.id.address6, 45);
        sViewsWithIds.put(R.id.time6, 46);
        sViewsWithIds.put(R.id.weatherIcon6, 47);
        sViewsWithIds.put(R.id.weather6, 48);
        sViewsWithIds.put(R.id.temp6, 49);
        sViewsWithIds.put(R.id.template7, 50);
        sViewsWithIds.put(R.id.city7, 51);
        sViewsWithIds.put(R.id.country7, 52);
        sViewsWithIds.put(R.id.time7, 53);
        sViewsWithIds.put(R.id.latValue7, 54);
        sViewsWithIds.put(R.id.longValue7, 55);
        sViewsWithIds.put(R.id.weatherIcon7, 56);
        sViewsWithIds.put(R.id.weather7, 57);
        sViewsWithIds.put(R.id.temp7, 58);
        sViewsWithIds.put(R.id.template8, 59);
        sViewsWithIds.put(R.id.address8, 60);
        sViewsWithIds.put(R.id.latValue8, 61);
        sViewsWithIds.put(R.id.longValue8, 62);
        sViewsWithIds.put(R.id.weatherIcon8, 63);
        sViewsWithIds.put(R.id.template9, 64);
        sViewsWithIds.put(R.id.city9, 65);
        sViewsWithIds.put(R.id.country9, 66);
        sViewsWithIds.put(R.id.locationButton, 67);
        sViewsWithIds.put(R.id.timerButton, 68);
        sViewsWithIds.put(R.id.recordingTimer, 69);
        sViewsWithIds.put(R.id.captureButton, 70);
        sViewsWithIds.put(R.id.modeLayout, 71);
        sViewsWithIds.put(R.id.videoModeButton, 72);
        sViewsWithIds.put(R.id.videoModeIndicator, 73);
        sViewsWithIds.put(R.id.imageModeButton, 74);
        sViewsWithIds.put(R.id.imageModeIndicator, 75);
        sViewsWithIds.put(R.id.optionsLayout1, 76);
        sViewsWithIds.put(R.id.flashButton, 77);
        sViewsWithIds.put(R.id.gridButton, 78);
        sViewsWithIds.put(R.id.cameraFaceButton, 79);
        // 80 is the highest slot, which with the root's slot 0 gives the 81 entries requested from
        // mapBindings.
        sViewsWithIds.put(R.id.bannerAd, 80);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills the array from root using sViewsWithIds; 81 is the slot count, the root
     * plus 80 views with ids.
     */
    public ActivityCameraActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, then the slots in the parent constructor's parameter order
     * rather than slot order: the first argument is bindings[6], the slot registered for
     * R.id.address0, and the last is bindings[63] for R.id.weatherIcon8.
     */
    private ActivityCameraActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.ads.ego.banner.BannerAd) bindings[80]
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.Chronometer) bindings[69]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[63]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root view, so a
        // later lookup of the binding from root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock shared with hasPendingBindings and
     * executeBindings, then asks for a rebind, which later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, e.g. flags of 0x1 after invalidateAll
     * give true and the 0 left by executeBindings gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are stored here; the argument is ignored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed (the local field count is 0), so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags: with no variables or expressions there is nothing to write into
     * views, so executePendingBindings leaves every view as it was.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
