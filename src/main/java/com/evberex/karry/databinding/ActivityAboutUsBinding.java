/*
 * Declares the typed view handle for the activity_about_us layout and the factory methods that
 * create it. inflate builds a new view tree from R.layout.activity_about_us and bind wraps a tree
 * that already exists; the overloads without a component pass DataBindingUtil's default one and
 * delegate to the deprecated forms. The view fields are fixed once in the constructor, while the
 * AboutUsViewModel is held in mAboutUsVm and set only through the abstract setter that the
 * implementing class supplies.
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
import com.evberex.karry.activity.aboutus.AboutUsViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.ui.widgets.TitleLayout;

/**
 * Typed handle to the views of activity_about_us. Each field is a view with an id in that layout.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleLayout tlNewVersion;

  @NonNull
  public final TitleLayout tlOfficialSite;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AboutUsViewModel mAboutUsVm;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      StatusBarView statusBarView,
      TitleLayout tlNewVersion,
      TitleLayout tlOfficialSite,
      TextView tvRecord,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tlNewVersion = tlNewVersion;
    this.tlOfficialSite = tlOfficialSite;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks anything for
   * rebinding.
   */
  public abstract void setAboutUsVm(@Nullable AboutUsViewModel aboutUsVm);

  @Nullable
  public AboutUsViewModel getAboutUsVm() {
    return mAboutUsVm;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters for the new tree's top view, as in
    // LayoutInflater.inflate, and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the top view gets no layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_about_us.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
