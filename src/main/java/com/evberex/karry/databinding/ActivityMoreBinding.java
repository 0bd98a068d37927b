/*
 * Holds typed references to the views of the activity_more layout and a nullable MoreViewModel
 * slot, and offers static factories that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those hand the layout id to ViewDataBinding's inflateInternal or bind. A subclass supplies
 * the constructor arguments and implements setMoreVm, while getMoreVm only reads the protected
 * field that subclass writes.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.more.MoreViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.ui.widgets.TitleLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleLayout tlTest;

  @NonNull
  public final TitleLayout tlUploadLog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadUrl;

  /**
   * View model slot returned by getMoreVm; it stays null until a subclass's setMoreVm stores a
   * value.
   */
  @Bindable
  protected MoreViewModel mMoreVm;

  /**
   * Each view argument lands in a final field, so the caller must pass the views already found in
   * the inflated layout; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ConstraintLayout rootLayout,
      StatusBarView statusBarView, TitleLayout tlTest, TitleLayout tlUploadLog, TextView tvTitle,
      TextView tvUploadUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.tlTest = tlTest;
    this.tlUploadLog = tlUploadLog;
    this.tvTitle = tvTitle;
    this.tvUploadUrl = tvUploadUrl;
  }

  /**
   * Left abstract so the concrete binding decides what storing the view model triggers.
   */
  public abstract void setMoreVm(@Nullable MoreViewModel moreVm);

  @Nullable
  public MoreViewModel getMoreVm() {
    return mMoreVm;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters come from whatever DataBindingUtil
    // has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: root may be null, and attaching only
    // happens when it is non-null and the flag is true.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_more layout, because the result is cast to
    // this binding type.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
