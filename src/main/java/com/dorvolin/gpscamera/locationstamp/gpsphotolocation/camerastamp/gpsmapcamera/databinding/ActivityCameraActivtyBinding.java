/*
 * Gives typed, final references to each view with an id in the activity_camera_activty layout,
 * plus static factories that either inflate that layout or bind a view already inflated from it.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_camera_activty. A subclass locates the views and hands them to the protected
 * constructor, which stores each one in its field; being final, no field is reassigned afterwards.
 * Several view groups exist only for some numeric suffixes, so code that picks a view by its digit
 * must stick to the suffixes that have fields.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.google.android.gms.ads.ego.banner.BannerAd;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraActivtyBinding extends ViewDataBinding {
  /**
   * address0, address5, address6 and address8 come from slots 6, 41, 45 and 60 of the subclass's
   * mapped array; only these four suffixes exist, so there is no address1 or address7.
   */
  @NonNull
  public final TextView address0;

  @NonNull
  public final TextView address5;

  @NonNull
  public final TextView address6;

  @NonNull
  public final TextView address8;

  @NonNull
  public final ImageView backButton;

  /**
   * The one field of the BannerAd type; it fills slot 80, the highest index in the subclass's id
   * map.
   */
  @NonNull
  public final BannerAd bannerAd;

  /**
   * CameraView taken from slot 3, registered right after toolbar (slot 1) and backButton (slot 2).
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cameraFaceButton;

  @NonNull
  public final ImageView captureButton;

  /**
   * city fields exist only for suffixes 1, 3, 7 and 9, taken from slots 12, 26, 51 and 65.
   */
  @NonNull
  public final TextView city1;

  @NonNull
  public final TextView city3;

  @NonNull
  public final TextView city7;

  @NonNull
  public final TextView city9;

  /**
   * country fields exist for suffixes 1, 2, 3, 4, 7 and 9, a wider set than city, so a country
   * view can be present where no city view of the same digit is.
   */
  @NonNull
  public final TextView country1;

  @NonNull
  public final TextView country2;

  @NonNull
  public final TextView country3;

  @NonNull
  public final TextView country4;

  @NonNull
  public final TextView country7;

  @NonNull
  public final TextView country9;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final TextView imageModeButton;

  @NonNull
  public final ImageView imageModeIndicator;

  /**
   * latValue and longValue share the suffixes 1, 3, 7 and 8, so code that fills one of a pair can
   * rely on the other field existing, e.g. latValue3 from slot 29 and longValue3 from slot 30.
   */
  @NonNull
  public final TextView latValue1;

  @NonNull
  public final TextView latValue3;

  @NonNull
  public final TextView latValue7;

  @NonNull
  public final TextView latValue8;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final TextView longValue1;

  @NonNull
  public final TextView longValue3;

  @NonNull
  public final TextView longValue7;

  @NonNull
  public final TextView longValue8;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final LinearLayout optionsLayout1;

  /**
   * A Chronometer rather than a TextView, so once started it updates its own elapsed-time text
   * without the activity setting it.
   */
  @NonNull
  public final Chronometer recordingTimer;

  /**
   * Only state2 and state4 exist, from slots 21 and 34.
   */
  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView state4;

  /**
   * temp fields exist for suffixes 0, 1, 2, 4, 6 and 7; there is no temp3, temp5, temp8 or temp9.
   */
  @NonNull
  public final TextView temp0;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  /**
   * Ten LinearLayouts, template0 to template9; in the subclass's id map each templateN is
   * registered just before the views sharing its digit, e.g. template1 at slot 11, then city1 at
   * 12 through temp1 at 19.
   */
  @NonNull
  public final LinearLayout template0;

  @NonNull
  public final LinearLayout template1;

  @NonNull
  public final LinearLayout template2;

  @NonNull
  public final LinearLayout template3;

  @NonNull
  public final LinearLayout template4;

  @NonNull
  public final LinearLayout template5;

  @NonNull
  public final LinearLayout template6;

  @NonNull
  public final LinearLayout template7;

  @NonNull
  public final LinearLayout template8;

  @NonNull
  public final LinearLayout template9;

  /**
   * time fields run from time0 to time7 only, so template8 and template9 have no time view with a
   * matching digit.
   */
  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView timerButton;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView videoModeButton;

  @NonNull
  public final ImageView videoModeIndicator;

  /**
   * weather fields exist for suffixes 0, 1, 3, 4, 6 and 7, the same set as temp apart from 3
   * replacing 2.
   */
  @NonNull
  public final TextView weather0;

  @NonNull
  public final TextView weather1;

  @NonNull
  public final TextView weather3;

  @NonNull
  public final TextView weather4;

  @NonNull
  public final TextView weather6;

  @NonNull
  public final TextView weather7;

  /**
   * weatherIcon fields cover suffixes 0, 1, 3, 4, 5, 6, 7 and 8; weatherIcon5 and weatherIcon8
   * have no matching weather5 or weather8 field.
   */
  @NonNull
  public final ImageView weatherIcon0;

  @NonNull
  public final ImageView weatherIcon1;

  @NonNull
  public final ImageView weatherIcon3;

  @NonNull
  public final ImageView weatherIcon4;

  @NonNull
  public final ImageView weatherIcon5;

  @NonNull
  public final ImageView weatherIcon6;

  @NonNull
  public final ImageView weatherIcon7;

  @NonNull
  public final ImageView weatherIcon8;

  /**
   * Parameters are sorted by name and must line up position for position with the casts
   * ActivityCameraActivtyBindingImpl passes; adding or removing a view means changing its field,
   * this parameter list, its assignment and that argument list together. _localFieldCount is the
   * number of observable local fields, passed as 0 by the subclass.
   */
  protected ActivityCameraActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address0, TextView address5, TextView address6, TextView address8,
      ImageView backButton, BannerAd bannerAd, CameraView camera, ImageView cameraFaceButton,
      ImageView captureButton, TextView city1, TextView city3, TextView city7, TextView city9,
      TextView country1, TextView country2, TextView country3, TextView country4, TextView country7,
      TextView country9, ImageView flashButton, ImageView gridButton, TextView imageModeButton,
      ImageView imageModeIndicator, TextView latValue1, TextView latValue3, TextView latValue7,
      TextView latValue8, ImageView locationButton, TextView longValue1, TextView longValue3,
      TextView longValue7, TextView longValue8, LinearLayout modeLayout,
      LinearLayout optionsLayout1, Chronometer recordingTimer, TextView state2, TextView state4,
      TextView temp0, TextView temp1, TextView temp2, TextView temp4, TextView temp6,
      TextView temp7, LinearLayout template0, LinearLayout template1, LinearLayout template2,
      LinearLayout template3, LinearLayout template4, LinearLayout template5, LinearLayout template6,
      LinearLayout template7, LinearLayout template8, LinearLayout template9, TextView time0,
      TextView time1, TextView time2, TextView time3, TextView time4, TextView time5, TextView time6,
      TextView time7, TextView timerButton, TextView timerView, LinearLayout toolbar,
      TextView videoModeButton, ImageView videoModeIndicator, TextView weather0, TextView weather1,
      TextView weather3, TextView weather4, TextView weather6, TextView weather7,
      ImageView weatherIcon0, ImageView weatherIcon1, ImageView weatherIcon3, ImageView weatherIcon4,
      ImageView weatherIcon5, ImageView weatherIcon6, ImageView weatherIcon7,
      ImageView weatherIcon8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address0 = address0;
    this.address5 = address5;
    this.address6 = address6;
    this.address8 = address8;
    this.backButton = backButton;
    this.bannerAd = bannerAd;
    this.camera = camera;
    this.cameraFaceButton = cameraFaceButton;
    this.captureButton = captureButton;
    this.city1 = city1;
    this.city3 = city3;
    this.city7 = city7;
    this.city9 = city9;
    this.country1 = country1;
    this.country2 = country2;
    this.country3 = country3;
    this.country4 = country4;
    this.country7 = country7;
    this.country9 = country9;
    this.flashButton = flashButton;
    this.gridButton = gridButton;
    this.imageModeButton = imageModeButton;
    this.imageModeIndicator = imageModeIndicator;
    this.latValue1 = latValue1;
    this.latValue3 = latValue3;
    this.latValue7 = latValue7;
    this.latValue8 = latValue8;
    this.locationButton = locationButton;
    this.longValue1 = longValue1;
    this.longValue3 = longValue3;
    this.longValue7 = longValue7;
    this.longValue8 = longValue8;
    this.modeLayout = modeLayout;
    this.optionsLayout1 = optionsLayout1;
    this.recordingTimer = recordingTimer;
    this.state2 = state2;
    this.state4 = state4;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp4 = temp4;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.template0 = template0;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.template4 = template4;
    this.template5 = template5;
    this.template6 = template6;
    this.template7 = template7;
    this.template8 = template8;
    this.template9 = template9;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.timerButton = timerButton;
    this.timerView = timerView;
    this.toolbar = toolbar;
    this.videoModeButton = videoModeButton;
    this.videoModeIndicator = videoModeIndicator;
    this.weather0 = weather0;
    this.weather1 = weather1;
    this.weather3 = weather3;
    this.weather4 = weather4;
    this.weather6 = weather6;
    this.weather7 = weather7;
    this.weatherIcon0 = weatherIcon0;
    this.weatherIcon1 = weatherIcon1;
    this.weatherIcon3 = weatherIcon3;
    this.weatherIcon4 = weatherIcon4;
    this.weatherIcon5 = weatherIcon5;
    this.weatherIcon6 = weatherIcon6;
    this.weatherIcon7 = weatherIcon7;
    this.weatherIcon8 = weatherIcon8;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned getRoot() itself, e.g. through
   * setContentView.
   */
  @NonNull
  public static ActivityCameraActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that does the inflation; a null root with attachToRoot false leaves the inflated tree
   * outside any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraActivtyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCameraActivtyBinding>inflateInternal(inflater, R.layout.activity_camera_activty, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout params for the inflated view.
   */
  @NonNull
  public static ActivityCameraActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCameraActivtyBinding>inflateInternal(inflater, R.layout.activity_camera_activty, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_camera_activty, e.g. the content view set through
   * setContentView(R.layout.activity_camera_activty).
   */
  @NonNull
  public static ActivityCameraActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind for this layout id is cast to this type, so the view passed
   * in has to come from activity_camera_activty.
   */
  @Deprecated
  public static ActivityCameraActivtyBinding bind(@NonNull View view, Object component) {
    return (ActivityCameraActivtyBinding)bind(component, view, R.layout.activity_camera_activty);
  }
}
