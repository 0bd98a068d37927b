/*
 * Gives typed access to the views of the activity_car_location layout, including an AMap MapView,
 * the title bar and the bottom-menu rows. It also holds the bound CarLocationViewModel. A subclass
 * supplies the views through the protected constructor and implements the model setter behind the
 * shared protected field. The static inflate and bind methods supply the default DataBindingUtil
 * component when none is given and pass the layout id to the ViewDataBinding base.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evberex.karry.R;
import com.evberex.karry.activity.carLocation.CarLocationViewModel;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCarLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyCarLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCarLocationAddress;

  @NonNull
  public final ImageView tvCarLocationIcon;

  @NonNull
  public final TextView tvCarLocationTag;

  /**
   * Written by the subclass's setCarLocationVm; null until a model is set.
   */
  @Bindable
  protected CarLocationViewModel mCarLocationVm;

  /**
   * The argument order must match the order in which the subclass casts its lookup slots, so this
   * list and the super call change together.
   */
  protected ActivityCarLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomMenu, LinearLayout llLocation, LinearLayout llMyCarLocation,
      MapView mapView, TitleBar titleBar, TextView tvCarLocationAddress,
      ImageView tvCarLocationIcon, TextView tvCarLocationTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomMenu = llBottomMenu;
    this.llLocation = llLocation;
    this.llMyCarLocation = llMyCarLocation;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvCarLocationAddress = tvCarLocationAddress;
    this.tvCarLocationIcon = tvCarLocationIcon;
    this.tvCarLocationTag = tvCarLocationTag;
  }

  /**
   * Null is allowed; what setting the model triggers is left to the subclass.
   */
  public abstract void setCarLocationVm(@Nullable CarLocationViewModel carLocationVm);

  @Nullable
  public CarLocationViewModel getCarLocationVm() {
    return mCarLocationVm;
  }

  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to activity_car_location by its resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityCarLocationBinding>inflateInternal(inflater, R.layout.activity_car_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached form.
    return ViewDataBinding.<ActivityCarLocationBinding>inflateInternal(inflater, R.layout.activity_car_location, null, false, component);
  }

  /**
   * For a view tree that is already inflated; nothing new is inflated.
   */
  public static ActivityCarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding for this layout id to this class.
    return (ActivityCarLocationBinding)bind(component, view, R.layout.activity_car_location);
  }
}
