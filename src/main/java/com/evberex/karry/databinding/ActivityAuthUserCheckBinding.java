/*
 * Gives typed access to the auth-user-check screen's layout: the phone input, status bar, title
 * bar and next button, plus a nullable view-model slot. Static factories inflate
 * R.layout.activity_auth_user_check or wrap a view already inflated from it. Each shorter overload
 * adds the default component and delegates to its deprecated twin, which calls into
 * ViewDataBinding. The concrete subclass supplies the views and implements the setter that fills
 * the protected view-model field read by the getter.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.authUserCheck.AuthUserCheckViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityAuthUserCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthNext;

  /**
   * Null until setAuthUserCheckVm is called; the getter returns it as is.
   */
  @Bindable
  protected AuthUserCheckViewModel mAuthUserCheckVm;

  /**
   * The view references come in already cast from the subclass's slot array; _localFieldCount is
   * the subclass's number of observed fields.
   */
  protected ActivityAuthUserCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, StatusBarView statusBarView, TitleBar titleBar,
      TextView tvAuthNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvAuthNext = tvAuthNext;
  }

  public abstract void setAuthUserCheckVm(@Nullable AuthUserCheckViewModel authUserCheckVm);

  @Nullable
  public AuthUserCheckViewModel getAuthUserCheckVm() {
    return mAuthUserCheckVm;
  }

  @NonNull
  public static ActivityAuthUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // provides layout params.
    return ViewDataBinding.<ActivityAuthUserCheckBinding>inflateInternal(inflater, R.layout.activity_auth_user_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id appears in every factory, which ties this binding to exactly one layout.
    return ViewDataBinding.<ActivityAuthUserCheckBinding>inflateInternal(inflater, R.layout.activity_auth_user_check, null, false, component);
  }

  public static ActivityAuthUserCheckBinding bind(@NonNull View view) {
    // Delegates with the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityAuthUserCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_auth_user_check.
    return (ActivityAuthUserCheckBinding)bind(component, view, R.layout.activity_auth_user_check);
  }
}
