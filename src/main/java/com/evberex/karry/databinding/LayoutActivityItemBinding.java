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
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_activity_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUserSign;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  protected LayoutActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorAvatar, ImageView ivCover, ImageView ivUserSign, RecyclerView rvTags,
      TextView tvAuthorName, TextView tvCreateDate, TextView tvDateDuration,
      TextView tvRegisterCount, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivCover = ivCover;
    this.ivUserSign = ivUserSign;
    this.rvTags = rvTags;
    this.tvAuthorName = tvAuthorName;
    this.tvCreateDate = tvCreateDate;
    this.tvDateDuration = tvDateDuration;
    this.tvRegisterCount = tvRegisterCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityItemBinding>inflateInternal(inflater, R.layout.layout_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityItemBinding>inflateInternal(inflater, R.layout.layout_activity_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_activity_item. The result is cast to this type.
   */
  public static LayoutActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityItemBinding)bind(component, view, R.layout.layout_activity_item);
  }
}
