/*
 * Holds typed references to four views of the activity_veh_list_mgr layout under a
 * ConstraintLayout root, built only through inflate or bind. bind checks the ids in a fixed order
 * and throws with the resource name of the first one it cannot find, so a returned instance has
 * every field set.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.R;

public final class ActivityVehListMgrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultVehBtn;

  /**
   * Declared as plain View, so this lookup accepts any view type carrying the id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView pwdSettingBtn;

  @NonNull
  public final ViewPager vehPager;

  private ActivityVehListMgrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultVehBtn, @NonNull View emptyView, @NonNull TextView pwdSettingBtn,
      @NonNull ViewPager vehPager) {
    this.rootView = rootView;
    this.defaultVehBtn = defaultVehBtn;
    this.emptyView = emptyView;
    this.pwdSettingBtn = pwdSettingBtn;
    this.vehPager = vehPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehListMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehListMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_veh_list_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVehListMgrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup exits this block with id naming that view. Only a full pass reaches the
    // constructor.
    missingId: {
      id = R.id.default_veh_btn;
      TextView defaultVehBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pwd_setting_btn;
      TextView pwdSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdSettingBtn == null) {
        break missingId;
      }

      id = R.id.veh_pager;
      ViewPager vehPager = ViewBindings.findChildViewById(rootView, id);
      if (vehPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityVehListMgrBinding((ConstraintLayout) rootView, defaultVehBtn, emptyView,
          pwdSettingBtn, vehPager);
    }
    // With veh_pager alone absent, the first three checks pass and the message carries veh_pager's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
