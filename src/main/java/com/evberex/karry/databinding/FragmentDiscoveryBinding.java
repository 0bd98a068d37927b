/*
 * Declares the typed view handles for the discovery screen layout: a header container, tab strip,
 * search field, photo, pull-to-refresh wrapper and a ViewPager2. It also declares a slot for a
 * DiscoveryViewModel. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass passes the six views through the protected
 * constructor and implements setDiscoveryVm. Callers inflate or bind once and then use the fields;
 * the getter returns the view model only after the setter has stored one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evberex.karry.R;
import com.evberex.karry.fragment.discovery.DiscoveryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of fragment_discovery. Each field is a view with an id in that layout.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * This is the SmartRefreshLayout from com.scwang.smartrefresh.layout, so code that configures it
   * must use that package's API.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager2 that the tabLayout field sits beside; this class does not link the two.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected DiscoveryViewModel mDiscoveryVm;

  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      SmartRefreshLayout homeRefreshLayout,
      ImageView ivPhoto,
      LinearLayout llHeaderContent,
      TabLayout tabLayout,
      ViewPager2 viewpager) {
    // The super call must come first; the view fields are assigned only after the base binding is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.homeRefreshLayout = homeRefreshLayout;
    this.ivPhoto = ivPhoto;
    this.llHeaderContent = llHeaderContent;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setDiscoveryVm(@Nullable DiscoveryViewModel discoveryVm);

  @Nullable
  public DiscoveryViewModel getDiscoveryVm() {
    return mDiscoveryVm;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this is the overload most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_discovery through the library. With attachToRoot true the inflated tree is
    // added to root; with false, root only provides layout params.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root element's layout_ attributes are not applied until
    // a parent adds the view with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    // The view must already be the root of a fragment_discovery inflation, because the layout id
    // in the overload below picks the binding type before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
