/*
 * Concrete binding for the settings layout: a static table maps each of the 22 view ids to a slot,
 * and the public constructor has mapBindings walk the root into a 23-entry array that the private
 * constructor casts and passes to the parent in its field order. The root, a LinearLayout, stays
 * in mboundView0. State is a single dirty flag guarded by the instance lock: it starts all ones,
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Since the layout has no variables or observed
 * fields, a bind pass changes no view.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;

/**
 * Concrete binding for the settings screen, built for the root tag
 * "layout/activity_setting_activitiy_0". With no variables or observed fields, a bind pass only
 * clears the dirty flag.
 */
public class ActivitySettingActivitiyBindingImpl extends ActivitySettingActivitiyBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings makes no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id, valued by slot; ids not in the table and without binding tags get no
        // slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 to 22 in layout order, so mapBindings gets
        // an array of size 23.
        sViewsWithIds.put(R.id.toolbar, 1);
        // The slot numbers must match the indices the private constructor reads, or a view lands
        // in the wrong field or the cast fails.
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.premiumButton, 3);
        sViewsWithIds.put(R.id.premiumImage, 4);
        sViewsWithIds.put(R.id.languageButton, 5);
        sViewsWithIds.put(R.id.languageImage, 6);
        sViewsWithIds.put(R.id.changeMapTypeButton, 7);
        sViewsWithIds.put(R.id.changeMapTypeImage, 8);
        sViewsWithIds.put(R.id.changeDateButton, 9);
        sViewsWithIds.put(R.id.changDateImage, 10);
        sViewsWithIds.put(R.id.changeTimeButton, 11);
        sViewsWithIds.put(R.id.changeTimeImage, 12);
        sViewsWithIds.put(R.id.changeTemperatureFormatButton, 13);
        sViewsWithIds.put(R.id.changeTemperatureFormatImage, 14);
        sViewsWithIds.put(R.id.changeDateFormatButton, 15);
        sViewsWithIds.put(R.id.changeDateFormatImage, 16);
        sViewsWithIds.put(R.id.changeTimeFormatButton, 17);
        sViewsWithIds.put(R.id.changeTimeFormatImage, 18);
        sViewsWithIds.put(R.id.privacyButton, 19);
        sViewsWithIds.put(R.id.privacyImage, 20);
        sViewsWithIds.put(R.id.shareAppButton, 21);
        sViewsWithIds.put(R.id.shareImage, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingActivitiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingActivitiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order; each takes its view's slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[1]
            );
        // Slot 0 holds the root; the cast expects a LinearLayout, so the layout's root must be one
        // or a ClassCastException follows.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag first lets setRootTag store this binding on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll takes, so an invalidate that comes after
            // this pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
