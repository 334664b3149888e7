/*
 * Builds the concrete binding for activity_edit_existing_images. A static table maps each view id
 * to a slot in a 73-entry array. The table is handed to mapBindings, which walks the inflated tree
 * and puts each found view into its slot. The private constructor then casts each slot to its view
 * type and passes the results up in the parent's field order, so the table, the casts and the
 * parent constructor must stay in step. The dirty-flag methods keep the usual rebind cycle
 * running: invalidateAll marks the binding dirty, requestRebind schedules executeBindings, and
 * executeBindings only clears the flag, because the layout binds no expressions.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

public class ActivityEditExistingImagesBindingImpl extends ActivityEditExistingImagesBinding  {

    /**
     * Null because the layout includes no sub-layouts that would need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot index in the bindings array. Slot 0 is not in the
     * table; it holds the root, which mapBindings fills without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar id maps to slot 1, so bindings[1] holds the toolbar, and the last
        // argument of the super call casts that slot to LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
        sViewsWithIds.put(R.id.combinedLayout, 4);
        sViewsWithIds.put(R.id.editimageView, 5);
        sViewsWithIds.put(R.id.locationButton, 6);
        sViewsWithIds.put(R.id.edittemplate0, 7);
        sViewsWithIds.put(R.id.editaddress0, 8);
        sViewsWithIds.put(R.id.edittime0, 9);
        sViewsWithIds.put(R.id.editweatherIcon0, 10);
        sViewsWithIds.put(R.id.editweather0, 11);
        sViewsWithIds.put(R.id.edittemp0, 12);
        sViewsWithIds.put(R.id.edittemplate1, 13);
        sViewsWithIds.put(R.id.editcity1, 14);
        sViewsWithIds.put(R.id.editcountry1, 15);
        sViewsWithIds.put(R.id.edittime1, 16);
        sViewsWithIds.put(R.id.editlatValue1, 17);
        sViewsWithIds.put(R.id.editlongValue1, 18);
        sViewsWithIds.put(R.id.editweatherIcon1, 19);
        sViewsWithIds.put(R.id.editweather1, 20);
        sViewsWithIds.put(R.id.edittemp1, 21);
        sViewsWithIds.put(R.id.edittemplate2, 22);
        sViewsWithIds.put(R.id.editstate2, 23);
        sViewsWithIds.put(R.id.editcountry2, 24);
        sViewsWithIds.put(R.id.edittime2, 25);
        sViewsWithIds.put(R.id.edittemp2, 26);
        sViewsWithIds.put(R.id.edittemplate3, 27);
        sViewsWithIds.put(R.id.editcity3, 28);
        sViewsWithIds.put(R.id.editcountry3, 29);
        sViewsWithIds.put(R.id.edittime3, 30);
        sViewsWithIds.put(R.id.editlatValue3, 31);
        sViewsWithIds.put(R.id.editlongValue3, 32);
        sViewsWithIds.put(R.id.editweatherIcon3, 33);
        sViewsWithIds.put(R.id.editweather3, 34);
        sViewsWithIds.put(R.id.edittemplate4, 35);
        sViewsWithIds.put(R.id.editstate4, 36);
        sViewsWithIds.put(R.id.editcountry4, 37);
        sViewsWithIds.put(R.id.edittime4, 38);
        sViewsWithIds.put(R.id.editweatherIcon4, 39);
        sViewsWithIds.put(R.id.editweather4, 40);
        sViewsWithIds.put(R.id.edittemp4, 41);
        sViewsWithIds.put(R.id.edittemplate5, 42);
        sViewsWithIds.put(R.id.editaddress5, 43);
        sViewsWithIds.put(R.id.edittime5, 44);
        sViewsWithIds.put(R.id.editweatherIcon5, 45);
        sViewsWithIds.put(R.id.edittemplate6, 46);
        sViewsWithIds.put(R.id.editaddress6, 47);
        sViewsWithIds.put(R.id.edittime6, 48);
        sViewsWithIds.put(R.id.editweatherIcon6, 49);
        sViewsWithIds.put(R.id.editweather6, 50);
        sViewsWithIds.put(R.id.edittemp6, 51);
        sViewsWithIds.put(R.id.edittemplate7, 52);
        sViewsWithIds.put(R.id.editcity7, 53);
        sViewsWithIds.put(R.id.editcountry7, 54);
        sViewsWithIds.put(R.id.edittime7, 55);
        sViewsWithIds.put(R.id.editlatValue7, 56);
        sViewsWithIds.put(R.id.editlongValue7, 57);
        sViewsWithIds.put(R.id.editweatherIcon7, 58);
        sViewsWithIds.put(R.id.editweather7, 59);
        sViewsWithIds.put(R.id.edittemp7, 60);
        sViewsWithIds.put(R.id.edittemplate8, 61);
        sViewsWithIds.put(R.id.editaddress8, 62);
        sViewsWithIds.put(R.id.editlatValue8, 63);
        sViewsWithIds.put(R.id.editlongValue8, 64);
        sViewsWithIds.put(R.id.editweatherIcon8, 65);
        sViewsWithIds.put(R.id.edittemplate9, 66);
        sViewsWithIds.put(R.id.editcity9, 67);
        sViewsWithIds.put(R.id.editcountry9, 68);
        sViewsWithIds.put(R.id.edittemplateView, 69);
        sViewsWithIds.put(R.id.btm1, 70);
        sViewsWithIds.put(R.id.bannerAd, 71);
        // Slot 72 is the highest index, which is why the constructor asks mapBindings for 73 slots
        // (0 through 72). Adding a view means giving it slot 73 and raising that count.
        sViewsWithIds.put(R.id.ivTest, 72);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry used when the layout is inflated or bound. It fills the bindings array once and
     * hands it to the private constructor.
     */
    public ActivityEditExistingImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If the count here is smaller than the highest slot in sViewsWithIds plus one,
        // mapBindings has no slot to store that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityEditExistingImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: this layout has no observable fields to track. Each
        // cast must match the view class declared in the layout, or construction throws
        // ClassCastException. For example, bindings[2] goes first as the ImageView backButton,
        // because backButton is the first parameter after the count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.ads.ego.banner.BannerAd) bindings[71]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root RelativeLayout. It has no id, so the parent class has no field for it
        // and only this class keeps it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so later code sees no tag left over
        // from the layout on this view.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so that bind() on the same view can find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as the views are in
        // place.
        invalidateAll();
    }
    
    /**
     * Sets exactly one dirty bit, 0x1, the only one this binding uses, and then asks for a rebind.
     * The flag is written under the lock, and requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        // Locks on this object because invalidateAll and executeBindings may run on different
        // threads and both change mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    /**
     * Reports true between invalidateAll and the next executeBindings run, and false after that
     * run.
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
     * No binding variables are declared, so nothing is stored for any id. The method returns true
     * whatever the variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the local field count is zero and there are no observed fields, so no
     * field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the dirty flag to zero. The field
     * below starts with every bit set, but its initializer runs after the super call and is then
     * replaced by 0x1 in invalidateAll at the end of the constructor.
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
