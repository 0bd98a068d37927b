/*
 * Declares the typed data-binding class for the smart battery layout: five view fields, a bindable
 * VehicleViewModel slot, and static factories. The concrete subclass is picked by the data binding
 * library for this layout. The non-deprecated inflate and bind overloads pass the default binding
 * component to the deprecated overloads that take one. Those overloads either inflate the layout
 * resource or bind an existing view, then cast the result to this type.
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
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.solsalix.template.bar.TitleBar;

/**
 * Abstract because the view-model setter and the binding steps live in the subclass this layout
 * resolves to.
 */
public abstract class ActivitySmartBatteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView batteryAnimFrames;

    @NonNull
    public final VehCtrlItemStatusView batteryBalancedItem;

    @NonNull
    public final TextView batteryQuantity;

    @NonNull
    public final VehCtrlItemStatusView keepWarmItem;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Holds the view model given to setSmtViewModel; it stays null until a subclass stores one,
     * and getSmtViewModel just returns it.
     */
    @Bindable
    protected VehicleViewModel mSmtViewModel;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its tracking of observed
     * fields with it.
     */
    protected ActivitySmartBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView batteryAnimFrames, VehCtrlItemStatusView batteryBalancedItem,
            TextView batteryQuantity, VehCtrlItemStatusView keepWarmItem, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryAnimFrames = batteryAnimFrames;
        this.batteryBalancedItem = batteryBalancedItem;
        this.batteryQuantity = batteryQuantity;
        this.keepWarmItem = keepWarmItem;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model also schedules a
     * rebind.
     */
    public abstract void setSmtViewModel(@Nullable VehicleViewModel smtViewModel);

    @Nullable
    public VehicleViewModel getSmtViewModel() {
        return mSmtViewModel;
    }

    /**
     * Inflates with no parent and no attach, using the application's default binding component.
     */
    @NonNull
    public static ActivitySmartBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent through ViewDataBinding, which builds the binding for
     * this layout id; the cast assumes that binding is of this type.
     */
    @NonNull
    @Deprecated
    public static ActivitySmartBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySmartBatteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_battery,
                null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySmartBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivitySmartBatteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_battery,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySmartBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, checking it against this layout id, and casts the
        // binding that comes back.
        return (ActivitySmartBatteryBinding)bind(component, view, R.layout.activity_smart_battery);
    }
}
