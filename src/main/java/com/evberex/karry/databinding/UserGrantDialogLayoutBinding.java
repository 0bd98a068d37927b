/*
 * Gives typed access to the six id'd views of user_grant_dialog_layout: four TextViews, a CheckBox
 * and a LinearLayout. Static inflate creates the tree and bind wraps an existing one, both through
 * ViewDataBinding, which locates the views and passes them to the protected constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public abstract class UserGrantDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CheckBox cbFirstEnterAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLaunchUserPrivacyPolicy;

  /**
   * Four of the view arguments are TextViews, so their order alone decides which field gets which
   * view. The subclass's argument list must follow this order exactly.
   */
  protected UserGrantDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnCancel, CheckBox cbFirstEnterAgree, LinearLayout llAgreement,
      TextView tvContent, TextView tvLaunchUserPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.cbFirstEnterAgree = cbFirstEnterAgree;
    this.llAgreement = llAgreement;
    this.tvContent = tvContent;
    this.tvLaunchUserPrivacyPolicy = tvLaunchUserPrivacyPolicy;
  }

  @NonNull
  public static UserGrantDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserGrantDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserGrantDialogLayoutBinding>inflateInternal(inflater, R.layout.user_grant_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserGrantDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserGrantDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog's root is returned unattached and must be placed by
    // the caller, for example as a dialog's content view.
    return ViewDataBinding.<UserGrantDialogLayoutBinding>inflateInternal(inflater, R.layout.user_grant_dialog_layout, null, false, component);
  }

  public static UserGrantDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserGrantDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the result is cast from the base type.
    return (UserGrantDialogLayoutBinding)bind(component, view, R.layout.user_grant_dialog_layout);
  }
}
