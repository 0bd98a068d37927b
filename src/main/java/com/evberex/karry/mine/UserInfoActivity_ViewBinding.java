/*
 * Wires UserInfoActivity's views for Butterknife. The constructor looks up each required view in a
 * source view, stores it in the activity's fields, and routes clicks on eleven rows to the
 * activity's single modify(View) method. Each clickable view is also kept in a private field of
 * this binder so that unbind() can detach its listener later. Every lookup is required and throws
 * if an id is missing, so the activity's layout must already be in place. unbind() may run only
 * once, and afterwards the activity's view fields are null.
 */
package com.evberex.karry.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), which is how a second unbind() call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Each *Click field holds a view whose listener was set in the constructor. It is kept so
   * unbind() can remove that listener without another lookup.
   */
  private View rlAvatarClick;

  private View userNameClick;

  private View userPhoneClick;

  private View userBirthdayClick;

  private View userSexClick;

  private View userAreaClick;

  private View userEducationClick;

  private View userConsumptionTypeClick;

  private View userPurposeClick;

  private View incomePurposeClick;

  /**
   * user_address has no matching activity field, so this reference is the only handle to its
   * listener.
   */
  private View userAddressClick;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups throw.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. target is final because every anonymous listener
   * below captures it.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rlAvatar is stored as a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'modify'");
    target.rlAvatar = view;
    rlAvatarClick = view;
    // The debouncing listener drops a further click posted before the first one has been handled,
    // so a double tap calls modify once. modify receives the clicked view and must tell the rows
    // apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'tlName' and method 'modify'");
    // castView checks that the found view is a TitleLayout and throws naming tlName otherwise. The
    // uncast view is still the one that gets the listener.
    target.tlName = Utils.castView(view, R.id.user_name, "field 'tlName'", TitleLayout.class);
    userNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_phone, "field 'tlPhone' and method 'modify'");
    target.tlPhone = Utils.castView(view, R.id.user_phone, "field 'tlPhone'", TitleLayout.class);
    userPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birthday, "field 'tlBirthday' and method 'modify'");
    target.tlBirthday = Utils.castView(view, R.id.user_birthday, "field 'tlBirthday'", TitleLayout.class);
    userBirthdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex, "field 'tlSex' and method 'modify'");
    target.tlSex = Utils.castView(view, R.id.user_sex, "field 'tlSex'", TitleLayout.class);
    userSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_area, "field 'tlArea' and method 'modify'");
    target.tlArea = Utils.castView(view, R.id.user_area, "field 'tlArea'", TitleLayout.class);
    userAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_education, "field 'mUserEducationTl' and method 'modify'");
    target.mUserEducationTl = Utils.castView(view, R.id.user_education, "field 'mUserEducationTl'", TitleLayout.class);
    userEducationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_consumption_type, "field 'mUserConsumptionTypeTl' and method 'modify'");
    target.mUserConsumptionTypeTl = Utils.castView(view, R.id.user_consumption_type, "field 'mUserConsumptionTypeTl'", TitleLayout.class);
    userConsumptionTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_purpose, "field 'mUserPurposeTl' and method 'modify'");
    target.mUserPurposeTl = Utils.castView(view, R.id.user_purpose, "field 'mUserPurposeTl'", TitleLayout.class);
    userPurposeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_purpose, "field 'mIncomePurposeTl' and method 'modify'");
    target.mIncomePurposeTl = Utils.castView(view, R.id.income_purpose, "field 'mIncomePurposeTl'", TitleLayout.class);
    incomePurposeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
    // The description names only the method, because the activity keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.user_address, "method 'modify'");
    userAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a repeated call throws
    // instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views so they are not held after the layout is gone.
    target.avatar = null;
    target.toolbar = null;
    target.rlAvatar = null;
    target.tlName = null;
    target.tlPhone = null;
    target.tlBirthday = null;
    target.tlSex = null;
    target.tlArea = null;
    target.mUserEducationTl = null;
    target.mUserConsumptionTypeTl = null;
    target.mUserPurposeTl = null;
    target.mIncomePurposeTl = null;

    // Removing each listener also releases the anonymous listener's captured reference to the
    // activity.
    rlAvatarClick.setOnClickListener(null);
    rlAvatarClick = null;
    userNameClick.setOnClickListener(null);
    userNameClick = null;
    userPhoneClick.setOnClickListener(null);
    userPhoneClick = null;
    userBirthdayClick.setOnClickListener(null);
    userBirthdayClick = null;
    userSexClick.setOnClickListener(null);
    userSexClick = null;
    userAreaClick.setOnClickListener(null);
    userAreaClick = null;
    userEducationClick.setOnClickListener(null);
    userEducationClick = null;
    userConsumptionTypeClick.setOnClickListener(null);
    userConsumptionTypeClick = null;
    userPurposeClick.setOnClickListener(null);
    userPurposeClick = null;
    incomePurposeClick.setOnClickListener(null);
    incomePurposeClick = null;
    userAddressClick.setOnClickListener(null);
    userAddressClick = null;
  }
}
