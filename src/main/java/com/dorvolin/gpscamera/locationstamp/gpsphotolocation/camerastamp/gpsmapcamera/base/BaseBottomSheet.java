/*
 * Bottom sheet fragment whose view is the root of the binding the subclass returns from
 * getViewBinding.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheet<B extends ViewBinding> extends BottomSheetDialogFragment {
    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are ignored, and binding is replaced on each onCreateView
        // call.
        binding = getViewBinding();
        View view = binding.getRoot();
        return view;
    }

    protected abstract B getViewBinding();
}
