/*
 * Holds a typed handle on each view with an id in the activity_edit_existing_images layout, so
 * callers can reach those views without searching for them by id. Callers get an instance from one
 * of the static inflate or bind methods, and each of those methods ends in a ViewDataBinding
 * helper that receives this layout's resource id. The concrete subclass finds the views and passes
 * them up through the protected constructor. That constructor stores each one in a public final
 * field, which never changes after that. No binding variables or observable fields are declared,
 * so the class only gives access to views and never pushes data into them.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.google.android.gms.ads.ego.banner.BannerAd;

/**
 * Kept abstract so that callers depend on this type only; the subclass supplies the view lookup
 * and the dirty-flag handling.
 */
public abstract class ActivityEditExistingImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The field's type is the banner class from the imported ads package, so the view at this id in
   * the layout must be that class, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final RelativeLayout combinedLayout;

  @NonNull
  public final ImageView doneButton;

  /**
   * Trailing digits tie views to a numbered container: in the subclass's id table each
   * edittemplateN is listed just before the views that share its digit N. Not every digit has
   * every kind of view, so editaddress exists only for 0, 5, 6 and 8.
   */
  @NonNull
  public final TextView editaddress0;

  @NonNull
  public final TextView editaddress5;

  @NonNull
  public final TextView editaddress6;

  @NonNull
  public final TextView editaddress8;

  @NonNull
  public final TextView editcity1;

  @NonNull
  public final TextView editcity3;

  @NonNull
  public final TextView editcity7;

  @NonNull
  public final TextView editcity9;

  @NonNull
  public final TextView editcountry1;

  @NonNull
  public final TextView editcountry2;

  @NonNull
  public final TextView editcountry3;

  @NonNull
  public final TextView editcountry4;

  @NonNull
  public final TextView editcountry7;

  @NonNull
  public final TextView editcountry9;

  @NonNull
  public final ImageView editimageView;

  @NonNull
  public final TextView editlatValue1;

  @NonNull
  public final TextView editlatValue3;

  @NonNull
  public final TextView editlatValue7;

  @NonNull
  public final TextView editlatValue8;

  @NonNull
  public final TextView editlongValue1;

  @NonNull
  public final TextView editlongValue3;

  @NonNull
  public final TextView editlongValue7;

  @NonNull
  public final TextView editlongValue8;

  @NonNull
  public final TextView editstate2;

  @NonNull
  public final TextView editstate4;

  @NonNull
  public final TextView edittemp0;

  @NonNull
  public final TextView edittemp1;

  @NonNull
  public final TextView edittemp2;

  @NonNull
  public final TextView edittemp4;

  @NonNull
  public final TextView edittemp6;

  @NonNull
  public final TextView edittemp7;

  /**
   * The ten LinearLayouts edittemplate0 through edittemplate9 are the numbered containers that the
   * digit-suffixed TextViews and ImageViews are grouped under in the id table.
   */
  @NonNull
  public final LinearLayout edittemplate0;

  @NonNull
  public final LinearLayout edittemplate1;

  @NonNull
  public final LinearLayout edittemplate2;

  @NonNull
  public final LinearLayout edittemplate3;

  @NonNull
  public final LinearLayout edittemplate4;

  @NonNull
  public final LinearLayout edittemplate5;

  @NonNull
  public final LinearLayout edittemplate6;

  @NonNull
  public final LinearLayout edittemplate7;

  @NonNull
  public final LinearLayout edittemplate8;

  @NonNull
  public final LinearLayout edittemplate9;

  /**
   * The only RecyclerView in the layout; it has no adapter or layout manager until a caller sets
   * them.
   */
  @NonNull
  public final RecyclerView edittemplateView;

  @NonNull
  public final TextView edittime0;

  @NonNull
  public final TextView edittime1;

  @NonNull
  public final TextView edittime2;

  @NonNull
  public final TextView edittime3;

  @NonNull
  public final TextView edittime4;

  @NonNull
  public final TextView edittime5;

  @NonNull
  public final TextView edittime6;

  @NonNull
  public final TextView edittime7;

  @NonNull
  public final TextView editweather0;

  @NonNull
  public final TextView editweather1;

  @NonNull
  public final TextView editweather3;

  @NonNull
  public final TextView editweather4;

  @NonNull
  public final TextView editweather6;

  @NonNull
  public final TextView editweather7;

  /**
   * Weather icons run for digits 0, 1 and 3 to 8; digits 2 and 9 have none, so code that loops
   * over digits must skip any field that does not exist.
   */
  @NonNull
  public final ImageView editweatherIcon0;

  @NonNull
  public final ImageView editweatherIcon1;

  @NonNull
  public final ImageView editweatherIcon3;

  @NonNull
  public final ImageView editweatherIcon4;

  @NonNull
  public final ImageView editweatherIcon5;

  @NonNull
  public final ImageView editweatherIcon6;

  @NonNull
  public final ImageView editweatherIcon7;

  @NonNull
  public final ImageView editweatherIcon8;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The view parameters are in the same order as the fields, sorted by name. The subclass passes
   * its casts in exactly this order, so renaming, adding or removing a view means changing this
   * list and that call together. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected ActivityEditExistingImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, BannerAd bannerAd, RelativeLayout btm1,
      RelativeLayout combinedLayout, ImageView doneButton, TextView editaddress0,
      TextView editaddress5, TextView editaddress6, TextView editaddress8, TextView editcity1,
      TextView editcity3, TextView editcity7, TextView editcity9, TextView editcountry1,
      TextView editcountry2, TextView editcountry3, TextView editcountry4, TextView editcountry7,
      TextView editcountry9, ImageView editimageView, TextView editlatValue1,
      TextView editlatValue3, TextView editlatValue7, TextView editlatValue8,
      TextView editlongValue1, TextView editlongValue3, TextView editlongValue7,
      TextView editlongValue8, TextView editstate2, TextView editstate4, TextView edittemp0,
      TextView edittemp1, TextView edittemp2, TextView edittemp4, TextView edittemp6,
      TextView edittemp7, LinearLayout edittemplate0, LinearLayout edittemplate1,
      LinearLayout edittemplate2, LinearLayout edittemplate3, LinearLayout edittemplate4,
      LinearLayout edittemplate5, LinearLayout edittemplate6, LinearLayout edittemplate7,
      LinearLayout edittemplate8, LinearLayout edittemplate9, RecyclerView edittemplateView,
      TextView edittime0, TextView edittime1, TextView edittime2, TextView edittime3,
      TextView edittime4, TextView edittime5, TextView edittime6, TextView edittime7,
      TextView editweather0, TextView editweather1, TextView editweather3, TextView editweather4,
      TextView editweather6, TextView editweather7, ImageView editweatherIcon0,
      ImageView editweatherIcon1, ImageView editweatherIcon3, ImageView editweatherIcon4,
      ImageView editweatherIcon5, ImageView editweatherIcon6, ImageView editweatherIcon7,
      ImageView editweatherIcon8, ImageView ivTest, ImageView locationButton,
      LinearLayout toolbar) {
    // The superclass records the root view and the component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and is final, so a changed layout needs a new binding object
    // rather than a reassignment.
    this.backButton = backButton;
    this.bannerAd = bannerAd;
    this.btm1 = btm1;
    this.combinedLayout = combinedLayout;
    this.doneButton = doneButton;
    this.editaddress0 = editaddress0;
    this.editaddress5 = editaddress5;
    this.editaddress6 = editaddress6;
    this.editaddress8 = editaddress8;
    this.editcity1 = editcity1;
    this.editcity3 = editcity3;
    this.editcity7 = editcity7;
    this.editcity9 = editcity9;
    this.editcountry1 = editcountry1;
    this.editcountry2 = editcountry2;
    this.editcountry3 = editcountry3;
    this.editcountry4 = editcountry4;
    this.editcountry7 = editcountry7;
    this.editcountry9 = editcountry9;
    this.editimageView = editimageView;
    this.editlatValue1 = editlatValue1;
    this.editlatValue3 = editlatValue3;
    this.editlatValue7 = editlatValue7;
    this.editlatValue8 = editlatValue8;
    this.editlongValue1 = editlongValue1;
    this.editlongValue3 = editlongValue3;
    this.editlongValue7 = editlongValue7;
    this.editlongValue8 = editlongValue8;
    this.editstate2 = editstate2;
    this.editstate4 = editstate4;
    this.edittemp0 = edittemp0;
    this.edittemp1 = edittemp1;
    this.edittemp2 = edittemp2;
    this.edittemp4 = edittemp4;
    this.edittemp6 = edittemp6;
    this.edittemp7 = edittemp7;
    this.edittemplate0 = edittemplate0;
    this.edittemplate1 = edittemplate1;
    this.edittemplate2 = edittemplate2;
    this.edittemplate3 = edittemplate3;
    this.edittemplate4 = edittemplate4;
    this.edittemplate5 = edittemplate5;
    this.edittemplate6 = edittemplate6;
    this.edittemplate7 = edittemplate7;
    this.edittemplate8 = edittemplate8;
    this.edittemplate9 = edittemplate9;
    this.edittemplateView = edittemplateView;
    this.edittime0 = edittime0;
    this.edittime1 = edittime1;
    this.edittime2 = edittime2;
    this.edittime3 = edittime3;
    this.edittime4 = edittime4;
    this.edittime5 = edittime5;
    this.edittime6 = edittime6;
    this.edittime7 = edittime7;
    this.editweather0 = editweather0;
    this.editweather1 = editweather1;
    this.editweather3 = editweather3;
    this.editweather4 = editweather4;
    this.editweather6 = editweather6;
    this.editweather7 = editweather7;
    this.editweatherIcon0 = editweatherIcon0;
    this.editweatherIcon1 = editweatherIcon1;
    this.editweatherIcon3 = editweatherIcon3;
    this.editweatherIcon4 = editweatherIcon4;
    this.editweatherIcon5 = editweatherIcon5;
    this.editweatherIcon6 = editweatherIcon6;
    this.editweatherIcon7 = editweatherIcon7;
    this.editweatherIcon8 = editweatherIcon8;
    this.ivTest = ivTest;
    this.locationButton = locationButton;
    this.toolbar = toolbar;
  }

  /**
   * Inflates the layout under an optional parent and uses the default binding component set
   * through DataBindingUtil. When attachToRoot is true the new views are added to root; when root
   * is null there is no parent to attach to.
   */
  @NonNull
  public static ActivityEditExistingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflate step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still the shared path for the three-argument overload. component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityEditExistingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells inflateInternal which layout to inflate and which binding type
    // to build, and the cast is applied through the type argument.
    return ViewDataBinding.<ActivityEditExistingImagesBinding>inflateInternal(inflater, R.layout.activity_edit_existing_images, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The result is not attached to anything, and the caller must add
   * binding.getRoot() to the view hierarchy.
   */
  @NonNull
  public static ActivityEditExistingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditExistingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityEditExistingImagesBinding>inflateInternal(inflater, R.layout.activity_edit_existing_images, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, such as one set by the activity, instead of
   * inflating a new copy.
   */
  public static ActivityEditExistingImagesBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditExistingImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind checks the view against this layout id and returns the general binding
    // type, so the cast narrows it to this class.
    return (ActivityEditExistingImagesBinding)bind(component, view, R.layout.activity_edit_existing_images);
  }
}
