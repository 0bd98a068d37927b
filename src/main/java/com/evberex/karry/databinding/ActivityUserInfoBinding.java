/*
 * Holds typed references to the views of the activity_user_info layout, so callers reach each one
 * without doing their own lookups. Callers either inflate the layout, which always passes the
 * result to bind, or hand an existing root view straight to bind. bind resolves sixteen child ids
 * in a fixed order. It either builds the holder or throws naming the first id it could not find,
 * so a returned instance never has a null field. The root must be a LinearLayout because bind
 * casts it to one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TitleLayout incomePurpose;

  @NonNull
  public final ImageView phArrow;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TitleLayout userAddress;

  @NonNull
  public final TitleLayout userArea;

  @NonNull
  public final TitleLayout userBirthday;

  @NonNull
  public final TitleLayout userConsumptionType;

  @NonNull
  public final TitleLayout userEducation;

  @NonNull
  public final TitleLayout userName;

  @NonNull
  public final TitleLayout userPhone;

  @NonNull
  public final TitleLayout userPurpose;

  @NonNull
  public final TitleLayout userSex;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View divider, @NonNull TitleLayout incomePurpose, @NonNull ImageView phArrow,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TitleLayout userAddress, @NonNull TitleLayout userArea,
      @NonNull TitleLayout userBirthday, @NonNull TitleLayout userConsumptionType,
      @NonNull TitleLayout userEducation, @NonNull TitleLayout userName,
      @NonNull TitleLayout userPhone, @NonNull TitleLayout userPurpose,
      @NonNull TitleLayout userSex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.incomePurpose = incomePurpose;
    this.phArrow = phArrow;
    this.rlAvatar = rlAvatar;
    this.title = title;
    this.toolbar = toolbar;
    this.userAddress = userAddress;
    this.userArea = userArea;
    this.userBirthday = userBirthday;
    this.userConsumptionType = userConsumptionType;
    this.userEducation = userEducation;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPurpose = userPurpose;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params generated from it, and the layout's own root,
    // not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the parent already holds the
    // new root.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id. That
    // skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when the id is absent. A view of another type under this id
      // instead fails with ClassCastException when assigned to the typed local.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.income_purpose;
      TitleLayout incomePurpose = ViewBindings.findChildViewById(rootView, id);
      if (incomePurpose == null) {
        break missingId;
      }

      id = R.id.ph_arrow;
      ImageView phArrow = ViewBindings.findChildViewById(rootView, id);
      if (phArrow == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_address;
      TitleLayout userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_area;
      TitleLayout userArea = ViewBindings.findChildViewById(rootView, id);
      if (userArea == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TitleLayout userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_consumption_type;
      TitleLayout userConsumptionType = ViewBindings.findChildViewById(rootView, id);
      if (userConsumptionType == null) {
        break missingId;
      }

      id = R.id.user_education;
      TitleLayout userEducation = ViewBindings.findChildViewById(rootView, id);
      if (userEducation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TitleLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TitleLayout userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_purpose;
      TitleLayout userPurpose = ViewBindings.findChildViewById(rootView, id);
      if (userPurpose == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TitleLayout userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatar, divider, incomePurpose,
          phArrow, rlAvatar, title, toolbar, userAddress, userArea, userBirthday,
          userConsumptionType, userEducation, userName, userPhone, userPurpose, userSex);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If only user_sex
    // is missing, the message ends with that id's full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
