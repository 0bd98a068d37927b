/*
 * Declares the typed view handle for the activity_change_pwd layout, which has three password
 * fields, a forgotten-password link and a save button. Static inflate methods create a new tree
 * from R.layout.activity_change_pwd, and bind attaches to an existing one; the overloads without a
 * component pass DataBindingUtil's default on to the deprecated forms. Views are assigned once in
 * the constructor, and the ChangePwdViewModel is kept in mChangePwdVm, which only the implementing
 * class's setChangePwdVm writes.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.changePwd.ChangePwdViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Typed handle to the views of activity_change_pwd. Each field is a view with an id in that layout.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  /**
   * The constructor takes the views in this same order of names, and the implementing class must
   * pass them in that order.
   */
  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdConfirm;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChangePwdViewModel mChangePwdVm;

  /**
   * Receives the subclass's watched-field count and its views already cast from the bindings
   * array.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPsd,
      EditText etNewPsdConfirm,
      EditText etOldPsd,
      ImageView ivBack,
      StatusBarView statusBarView,
      TextView tvForgetPsd,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPsd = etNewPsd;
    this.etNewPsdConfirm = etNewPsdConfirm;
    this.etOldPsd = etOldPsd;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvForgetPsd = tvForgetPsd;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides here whether a new model causes any rebinding.
   */
  public abstract void setChangePwdVm(@Nullable ChangePwdViewModel changePwdVm);

  @Nullable
  public ChangePwdViewModel getChangePwdVm() {
    return mChangePwdVm;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and null if nothing
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root provides the layout parameters for the new top view and
    // becomes its parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the top view has no layout parameters until it is added to one.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_change_pwd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the library picks the binding class from this layout id.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
