/*
 * Concrete binding for change_map_type_dialoge, whose root is a RapidRelativeLayout. mapBindings
 * fills a seven-slot array: slot 0 is the root, and slots 1 to 6 are the views listed in the
 * static id table. The constructor casts each slot to its type and hands them to the parent. The
 * layout has no variables, so the dirty flag only records whether the rebind queued by
 * invalidateAll has run yet.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.fom.rapid.views.RapidRelativeLayout;

public class ChangeMapTypeDialogeBindingImpl extends ChangeMapTypeDialogeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RapidRelativeLayout mboundView0;
    private long mDirtyFlags;

    public ChangeMapTypeDialogeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ChangeMapTypeDialogeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to match the parent's parameters. Slot 6 (hybridMap) goes first
        // among the TextViews, then slots 3, 4 and 5 for normalMap, sateliteMap and terrainMap.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RapidRelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings reports true until the scheduled
     * executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.changeMapTypeDialog, 1);
        sViewsWithIds.put(R.id.closeDialog, 2);
        sViewsWithIds.put(R.id.normalMap, 3);
        sViewsWithIds.put(R.id.sateliteMap, 4);
        sViewsWithIds.put(R.id.terrainMap, 5);
        sViewsWithIds.put(R.id.hybridMap, 6);
    }
}
