package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_boutique_hot_topics.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutBoutiqueHotTopicsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvTopics;

  protected LayoutBoutiqueHotTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopic, RecyclerView rvTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopic = llTopic;
    this.rvTopics = rvTopics;
  }

  @NonNull
  public static LayoutBoutiqueHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueHotTopicsBinding>inflateInternal(inflater, R.layout.layout_boutique_hot_topics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoutiqueHotTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueHotTopicsBinding>inflateInternal(inflater, R.layout.layout_boutique_hot_topics, null, false, component);
  }

  /**
   * Expects a view inflated from layout_boutique_hot_topics. The result is cast to this type.
   */
  public static LayoutBoutiqueHotTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutBoutiqueHotTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoutiqueHotTopicsBinding)bind(component, view, R.layout.layout_boutique_hot_topics);
  }
}
