/*
 * Holds typed references to the views of the fragment_me layout, whose top view is a
 * NestedScrollView, so callers reach each child through a final field instead of looking it up.
 * Both inflate overloads build the view tree from R.layout.fragment_me and pass its top view to
 * bind. bind resolves all thirty-seven child ids and calls the private constructor only when every
 * one is found, so each instance has every field filled. A caller that inflates the layout another
 * way can call bind directly, and getRoot returns the top view to place on screen.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so code written against that interface can get the top view through
 * getRoot without knowing this layout's types.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private so that callers reach the top view only through getRoot; it holds the same object that
   * bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * cContentCenter is a LinearLayout under id c_content_center and contentCenter is a
   * ConstraintLayout under id content_center; because their types differ, mixing up the two ids in
   * bind would fail with ClassCastException rather than binding the wrong view.
   */
  @NonNull
  public final LinearLayout cContentCenter;

  @NonNull
  public final TextView checkin;

  /**
   * clInfo, contentCenter and fLayout are all ConstraintLayout, so mixing up their ids in bind
   * would not fail at runtime and would silently bind the wrong view.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout contentCenter;

  @NonNull
  public final FrameLayout cvAvatar;

  @NonNull
  public final ConstraintLayout fLayout;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final FrameLayout flSigin;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView intgerCount;

  @NonNull
  public final ImageView ivCarauthSign;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivOfficialSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInnerHeader;

  @NonNull
  public final LinearLayout llIntger;

  @NonNull
  public final LinearLayout llJourneyValue;

  @NonNull
  public final LinearLayout llPosts;

  @NonNull
  public final LinearLayout myAppointment;

  @NonNull
  public final LinearLayout myFavorite;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView personalDetail;

  @NonNull
  public final TextView postsCount;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set on it here, so the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout shopFavorite;

  @NonNull
  public final TextView tvJourneyValue;

  @NonNull
  public final TextView tvNotifyRad;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView vehs;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind checks
   * only that a view with this id exists.
   */
  @NonNull
  public final View viewInnerDivider;

  /**
   * Private, so instances come only from bind. Many parameters share a type (eleven TextViews,
   * eleven LinearLayouts, seven ImageViews), so the argument order in bind must match this list
   * exactly; a swap would still compile but wire the wrong view to a field.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout cContentCenter, @NonNull TextView checkin,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout contentCenter,
      @NonNull FrameLayout cvAvatar, @NonNull ConstraintLayout fLayout,
      @NonNull TextView fansCount, @NonNull FrameLayout flSigin, @NonNull TextView followCount,
      @NonNull TextView intgerCount, @NonNull ImageView ivCarauthSign,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivOfficialSign, @NonNull ImageView ivSign,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llInnerHeader, @NonNull LinearLayout llIntger,
      @NonNull LinearLayout llJourneyValue, @NonNull LinearLayout llPosts,
      @NonNull LinearLayout myAppointment, @NonNull LinearLayout myFavorite,
      @NonNull LinearLayout myOrder, @NonNull ImageView notify, @NonNull TextView personalDetail,
      @NonNull TextView postsCount, @NonNull RecyclerView rvFunction, @NonNull ImageView scanner,
      @NonNull ImageView setting, @NonNull LinearLayout shopFavorite,
      @NonNull TextView tvJourneyValue, @NonNull TextView tvNotifyRad, @NonNull TextView tvSign,
      @NonNull TextView username, @NonNull TextView vehs, @NonNull View viewInnerDivider) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.cContentCenter = cContentCenter;
    this.checkin = checkin;
    this.clInfo = clInfo;
    this.contentCenter = contentCenter;
    this.cvAvatar = cvAvatar;
    this.fLayout = fLayout;
    this.fansCount = fansCount;
    this.flSigin = flSigin;
    this.followCount = followCount;
    this.intgerCount = intgerCount;
    this.ivCarauthSign = ivCarauthSign;
    this.ivHeaderBg = ivHeaderBg;
    this.ivOfficialSign = ivOfficialSign;
    this.ivSign = ivSign;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llInnerHeader = llInnerHeader;
    this.llIntger = llIntger;
    this.llJourneyValue = llJourneyValue;
    this.llPosts = llPosts;
    this.myAppointment = myAppointment;
    this.myFavorite = myFavorite;
    this.myOrder = myOrder;
    this.notify = notify;
    this.personalDetail = personalDetail;
    this.postsCount = postsCount;
    this.rvFunction = rvFunction;
    this.scanner = scanner;
    this.setting = setting;
    this.shopFavorite = shopFavorite;
    this.tvJourneyValue = tvJourneyValue;
    this.tvNotifyRad = tvNotifyRad;
    this.tvSign = tvSign;
    this.username = username;
    this.vehs = vehs;
    this.viewInnerDivider = viewInnerDivider;
  }

  /**
   * Narrows the interface's View return type to NestedScrollView, so callers can use scroll
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a container the inflater does not turn the
   * top view's layout attributes into layout params, so they take effect only once the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own top view; with true it would return
    // parent instead, and bind would search and cast the wrong view. Passing parent still lets the
    // inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is declared before the labeled block, so its last value survives the break. Each step
    // assigns id before its lookup, so after a break it names the view that was just tried.
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches below rootView at any depth and returns null when
      // nothing matches. Its result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of taking the null
      // branch.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order of their names; for example, if both avatar and
      // username are absent, the break happens at avatar and only that id is reported.
      id = R.id.c_content_center;
      LinearLayout cContentCenter = ViewBindings.findChildViewById(rootView, id);
      if (cContentCenter == null) {
        break missingId;
      }

      id = R.id.checkin;
      TextView checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.content_center;
      ConstraintLayout contentCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentCenter == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      FrameLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.f_layout;
      ConstraintLayout fLayout = ViewBindings.findChildViewById(rootView, id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fl_sigin;
      FrameLayout flSigin = ViewBindings.findChildViewById(rootView, id);
      if (flSigin == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.intger_count;
      TextView intgerCount = ViewBindings.findChildViewById(rootView, id);
      if (intgerCount == null) {
        break missingId;
      }

      id = R.id.iv_carauth_sign;
      ImageView ivCarauthSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCarauthSign == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_official_sign;
      ImageView ivOfficialSign = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_inner_header;
      LinearLayout llInnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llInnerHeader == null) {
        break missingId;
      }

      id = R.id.ll_intger;
      LinearLayout llIntger = ViewBindings.findChildViewById(rootView, id);
      if (llIntger == null) {
        break missingId;
      }

      id = R.id.ll_journey_value;
      LinearLayout llJourneyValue = ViewBindings.findChildViewById(rootView, id);
      if (llJourneyValue == null) {
        break missingId;
      }

      id = R.id.ll_posts;
      LinearLayout llPosts = ViewBindings.findChildViewById(rootView, id);
      if (llPosts == null) {
        break missingId;
      }

      id = R.id.my_appointment;
      LinearLayout myAppointment = ViewBindings.findChildViewById(rootView, id);
      if (myAppointment == null) {
        break missingId;
      }

      id = R.id.my_favorite;
      LinearLayout myFavorite = ViewBindings.findChildViewById(rootView, id);
      if (myFavorite == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.personal_detail;
      TextView personalDetail = ViewBindings.findChildViewById(rootView, id);
      if (personalDetail == null) {
        break missingId;
      }

      id = R.id.posts_count;
      TextView postsCount = ViewBindings.findChildViewById(rootView, id);
      if (postsCount == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shop_favorite;
      LinearLayout shopFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shopFavorite == null) {
        break missingId;
      }

      id = R.id.tv_journey_value;
      TextView tvJourneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyValue == null) {
        break missingId;
      }

      id = R.id.tv_notify_rad;
      TextView tvNotifyRad = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyRad == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vehs;
      TextView vehs = ViewBindings.findChildViewById(rootView, id);
      if (vehs == null) {
        break missingId;
      }

      id = R.id.view_inner_divider;
      View viewInnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerDivider == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast requires the passed root to
      // be a NestedScrollView, so handing bind a child of the layout instead of its top view
      // throws ClassCastException here.
      return new FragmentMeBinding((NestedScrollView) rootView, avatar, cContentCenter, checkin,
          clInfo, contentCenter, cvAvatar, fLayout, fansCount, flSigin, followCount, intgerCount,
          ivCarauthSign, ivHeaderBg, ivOfficialSign, ivSign, llFans, llFollow, llInnerHeader,
          llIntger, llJourneyValue, llPosts, myAppointment, myFavorite, myOrder, notify,
          personalDetail, postsCount, rvFunction, scanner, setting, shopFavorite, tvJourneyValue,
          tvNotifyRad, tvSign, username, vehs, viewInnerDivider);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/avatar; the id must belong to rootView's resources for this to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so callers catching other exception types will not see it;
    // the layout must keep every id looked up above for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
