/*
 * Declares the typed view handle for the activity_account_save layout, which the account-safety
 * screen uses with an AccountSafeViewModel. The static inflate methods create a fresh view tree
 * from R.layout.activity_account_save, while bind attaches to a tree already inflated from it;
 * overloads without a component fill in DataBindingUtil's default and call the deprecated forms.
 * Views are set once in the constructor, and the model lives in mAccountSafeVm, written only by
 * the implementing class through setAccountSafeVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.accountSafe.AccountSafeViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.ui.widgets.TitleLayout;

/**
 * Typed handle to the views of activity_account_save. Each field is a view with an id in that layout.
 */
public abstract class ActivityAccountSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleLayout tlChangePsd;

  @NonNull
  public final TitleLayout tlUnRegister;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AccountSafeViewModel mAccountSafeVm;

  /**
   * The subclass passes its watched-field count and the views it pulled from its bindings array,
   * in the order of these parameters.
   */
  protected ActivityAccountSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      StatusBarView statusBarView,
      TitleLayout tlChangePsd,
      TitleLayout tlUnRegister,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tlChangePsd = tlChangePsd;
    this.tlUnRegister = tlUnRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether a new model triggers any rebinding.
   */
  public abstract void setAccountSafeVm(@Nullable AccountSafeViewModel accountSafeVm);

  @Nullable
  public AccountSafeViewModel getAccountSafeVm() {
    return mAccountSafeVm;
  }

  @NonNull
  public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the top view of the new tree and receives the tree only
    // when attachToRoot is true, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAccountSaveBinding>inflateInternal(inflater, R.layout.activity_account_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ActivityAccountSaveBinding>inflateInternal(inflater, R.layout.activity_account_save, null, false, component);
  }

  public static ActivityAccountSaveBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from activity_account_save.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, which is what makes this cast
    // hold.
    return (ActivityAccountSaveBinding)bind(component, view, R.layout.activity_account_save);
  }
}
