/*
 * Binds the date format dialog layout, whose root is a RapidRelativeLayout, by mapping six view
 * slots once in the constructor and handing slots 1 to 5 to the parent. The layout has no
 * variables or observed fields, so the dirty flag is the only state. invalidateAll sets the flag
 * to 1 and requests a rebind, and executeBindings clears it to 0.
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

public class SelectDateFormatDialogBindingImpl extends SelectDateFormatDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RapidRelativeLayout mboundView0;
    private long mDirtyFlags;

    public SelectDateFormatDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 6 is slot 0 for the root plus the slots 1 to 5 that the static block assigns.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SelectDateFormatDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots in parent constructor order: 1 the container, 2 the close button, then the three
        // format options 3 to 5.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        // Starts with all bits set, so a pending bind shows before invalidateAll narrows the flag
        // to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RapidRelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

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
            // Zero means executeBindings has run since the last invalidateAll.
            return false;
        }
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        // Reports success for any id without storing anything, since the layout has no variables.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Each slot number here must match the array index cast in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.changeDateFormatDialog, 1);
        sViewsWithIds.put(R.id.closeDialog, 2);
        sViewsWithIds.put(R.id.ddmmyyyyDateFormat, 3);
        sViewsWithIds.put(R.id.mmddyyyyDateFormat, 4);
        sViewsWithIds.put(R.id.yyyymmddDateFormat, 5);
    }
}
