package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_rv_item_theme.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutRvItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTitle;

  protected LayoutRvItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvDesc, TextView tvJoinCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvJoinCount = tvJoinCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRvItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRvItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemThemeBinding>inflateInternal(inflater, R.layout.layout_rv_item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRvItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemThemeBinding>inflateInternal(inflater, R.layout.layout_rv_item_theme, null, false, component);
  }

  /**
   * Expects a view inflated from layout_rv_item_theme. The result is cast to this type.
   */
  public static LayoutRvItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutRvItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvItemThemeBinding)bind(component, view, R.layout.layout_rv_item_theme);
  }
}
