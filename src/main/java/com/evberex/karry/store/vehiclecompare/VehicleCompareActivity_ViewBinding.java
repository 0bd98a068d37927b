/*
 * Wires the compare screen's views and clicks with ButterKnife. The constructor looks up every
 * bound view by id in the source view, and a required view that is missing makes binding fail.
 * Three views route their clicks to addVehCompare, and the binding keeps references to them so
 * unbind can detach their listeners. unbind clears the activity's view fields and these
 * references, and may be called only once.
 */
package com.evberex.karry.store.vehiclecompare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class VehicleCompareActivity_ViewBinding implements Unbinder {
    private VehicleCompareActivity target;

    private View frameRightAddBtnView;
    private View ivRightPullDownView;
    private View ivLeftPullDownView;

    /**
     * With no source view given, lookups run against the window's decor view, which covers the
     * whole activity layout.
     */
    public VehicleCompareActivity_ViewBinding(VehicleCompareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VehicleCompareActivity_ViewBinding(final VehicleCompareActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLeftVehName = Utils.findRequiredViewAsType(source, R.id.tv_left_vehicle_name, "field 'tvLeftVehName'", TextView.class);
        target.tvLeftVehModel = Utils.findRequiredViewAsType(source, R.id.tv_left_vehicle_model, "field 'tvLeftVehModel'", TextView.class);
        target.tvRightVehName = Utils.findRequiredViewAsType(source, R.id.tv_right_vehicle_name, "field 'tvRightVehName'", TextView.class);
        target.tvRightVehModel = Utils.findRequiredViewAsType(source, R.id.tv_right_vehicle_model, "field 'tvRightVehModel'", TextView.class);

        View view;
        // One lookup serves both the flRightBtnAdd field and the click handler, so the view is
        // found once and then cast.
        view = Utils.findRequiredView(source, R.id.frame_right_add_btn, "field 'flRightBtnAdd' and method 'addVehCompare'");
        target.flRightBtnAdd = Utils.castView(view, R.id.frame_right_add_btn, "field 'flRightBtnAdd'", FrameLayout.class);
        // Kept so unbind can remove the listener later.
        frameRightAddBtnView = view;
        // The debouncing listener drops a second tap that lands before the first is handled, so
        // the picker isn't opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVehCompare(p0);
            }
        });

        target.clVehRight = Utils.findRequiredViewAsType(source, R.id.cl_veh_right, "field 'clVehRight'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // This view and the left pull-down only get a click handler; they are not stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_right_pull_down, "method 'addVehCompare'");
        ivRightPullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVehCompare(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_left_pull_down, "method 'addVehCompare'");
        ivLeftPullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVehCompare(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleCompareActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the activity is no longer held even if a later step fails.
        this.target = null;

        target.toolbar = null;
        target.tvLeftVehName = null;
        target.tvLeftVehModel = null;
        target.tvRightVehName = null;
        target.tvRightVehModel = null;
        target.flRightBtnAdd = null;
        target.clVehRight = null;
        target.recyclerView = null;

        // Listeners are removed so the views stop holding closures over the activity.
        frameRightAddBtnView.setOnClickListener(null);
        frameRightAddBtnView = null;
        ivRightPullDownView.setOnClickListener(null);
        ivRightPullDownView = null;
        ivLeftPullDownView.setOnClickListener(null);
        ivLeftPullDownView = null;
    }
}
