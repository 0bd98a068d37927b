/*
 * Wraps the fragment_traveller_new layout. inflate builds the view tree and passes it to bind.
 * bind looks up twenty required child views by id and, only when every one is found, builds a
 * holder that exposes them as public final fields. A missing view stops the lookup at the first
 * absent id and raises a NullPointerException naming that id's resource, so a layout edit that
 * drops or renames an id fails at bind time instead of later, when the view is used.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.SpringScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentTravellerNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is set once from a successful lookup in bind and never reassigned, so
   * callers can use them without null checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout clFun;

  @NonNull
  public final LinearLayout cvServiceLocation;

  @NonNull
  public final RelativeLayout cvTestDrive;

  @NonNull
  public final RelativeLayout cvVehCompare;

  @NonNull
  public final CardView cvVehConfig;

  @NonNull
  public final RoundedImageView ivServiceOnline;

  @NonNull
  public final ImageView ivVehShow;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llMoreCar;

  @NonNull
  public final SpringScrollView nestedScrollView;

  @NonNull
  public final LinearLayout travellerContent;

  @NonNull
  public final TextView tvGL;

  @NonNull
  public final TextView tvMoreCar;

  @NonNull
  public final TextView tvNJ;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvVehModel;

  @NonNull
  public final TextView tvZJ;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twenty lookups have returned non-null views.
   */
  private FragmentTravellerNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout clFun, @NonNull LinearLayout cvServiceLocation,
      @NonNull RelativeLayout cvTestDrive, @NonNull RelativeLayout cvVehCompare,
      @NonNull CardView cvVehConfig, @NonNull RoundedImageView ivServiceOnline,
      @NonNull ImageView ivVehShow, @NonNull LinearLayout llCarDetail,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llMoreCar,
      @NonNull SpringScrollView nestedScrollView, @NonNull LinearLayout travellerContent,
      @NonNull TextView tvGL, @NonNull TextView tvMoreCar, @NonNull TextView tvNJ,
      @NonNull TextView tvPlaceHolder, @NonNull TextView tvRecommend, @NonNull TextView tvVehModel,
      @NonNull TextView tvZJ) {
    this.rootView = rootView;
    this.banner = banner;
    this.clFun = clFun;
    this.cvServiceLocation = cvServiceLocation;
    this.cvTestDrive = cvTestDrive;
    this.cvVehCompare = cvVehCompare;
    this.cvVehConfig = cvVehConfig;
    this.ivServiceOnline = ivServiceOnline;
    this.ivVehShow = ivVehShow;
    this.llCarDetail = llCarDetail;
    this.llIndicator = llIndicator;
    this.llMoreCar = llMoreCar;
    this.nestedScrollView = nestedScrollView;
    this.travellerContent = travellerContent;
    this.tvGL = tvGL;
    this.tvMoreCar = tvMoreCar;
    this.tvNJ = tvNJ;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvRecommend = tvRecommend;
    this.tvVehModel = tvVehModel;
    this.tvZJ = tvZJ;
  }

  /**
   * Satisfies ViewBinding; callers install this view, for instance as a fragment's content, rather
   * than any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentTravellerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravellerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout root itself;
    // with true, LayoutInflater would return the parent instead and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_traveller_new, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravellerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out while id still holds the
    // id just tried, which skips the return.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView. The lookups run in a fixed order, so when
      // several views are absent only the first one in this order is reported.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_fun;
      LinearLayout clFun = ViewBindings.findChildViewById(rootView, id);
      if (clFun == null) {
        break missingId;
      }

      id = R.id.cv_service_location;
      LinearLayout cvServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceLocation == null) {
        break missingId;
      }

      id = R.id.cv_test_drive;
      RelativeLayout cvTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (cvTestDrive == null) {
        break missingId;
      }

      id = R.id.cv_veh_compare;
      RelativeLayout cvVehCompare = ViewBindings.findChildViewById(rootView, id);
      if (cvVehCompare == null) {
        break missingId;
      }

      id = R.id.cv_veh_config;
      CardView cvVehConfig = ViewBindings.findChildViewById(rootView, id);
      if (cvVehConfig == null) {
        break missingId;
      }

      id = R.id.iv_service_online;
      RoundedImageView ivServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceOnline == null) {
        break missingId;
      }

      id = R.id.iv_veh_show;
      ImageView ivVehShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVehShow == null) {
        break missingId;
      }

      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_more_car;
      LinearLayout llMoreCar = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      SpringScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.traveller_content;
      LinearLayout travellerContent = ViewBindings.findChildViewById(rootView, id);
      if (travellerContent == null) {
        break missingId;
      }

      id = R.id.tv_g_l;
      TextView tvGL = ViewBindings.findChildViewById(rootView, id);
      if (tvGL == null) {
        break missingId;
      }

      id = R.id.tv_more_car;
      TextView tvMoreCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCar == null) {
        break missingId;
      }

      id = R.id.tv_n_j;
      TextView tvNJ = ViewBindings.findChildViewById(rootView, id);
      if (tvNJ == null) {
        break missingId;
      }

      id = R.id.tv_place_holder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_veh_model;
      TextView tvVehModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehModel == null) {
        break missingId;
      }

      id = R.id.tv_z_j;
      TextView tvZJ = ViewBindings.findChildViewById(rootView, id);
      if (tvZJ == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // supplied view is not a LinearLayout.
      return new FragmentTravellerNewBinding((LinearLayout) rootView, banner, clFun,
          cvServiceLocation, cvTestDrive, cvVehCompare, cvVehConfig, ivServiceOnline, ivVehShow,
          llCarDetail, llIndicator, llMoreCar, nestedScrollView, travellerContent, tvGL, tvMoreCar,
          tvNJ, tvPlaceHolder, tvRecommend, tvVehModel, tvZJ);
    }
    // For example, if cl_fun is absent, banner passes, id becomes R.id.cl_fun, the break lands
    // here, and the message ends with the name in package:id/cl_fun form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
