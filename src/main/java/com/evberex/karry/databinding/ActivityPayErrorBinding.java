/*
 * Gives typed access to eight views of the activity_pay_error layout, whose root is a
 * ConstraintLayout: an ImageView, three TextViews, one plain View, a LinearLayout, a StatusBarView
 * and a toolbar. inflate builds the tree and delegates to bind. bind checks each id in a fixed
 * order and constructs the binding only when all are present. The first absent id ends the process
 * with a NullPointerException that carries that id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

public final class ActivityPayErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView payreslutCodeImage;

    @NonNull
    public final TextView payreslutList;

    @NonNull
    public final TextView payreslutMoneyLayoutTis;

    /**
     * Declared as a plain View, so any widget type with this id satisfies bind. Code that needs a
     * specific subclass must cast it itself.
     */
    @NonNull
    public final View payreslutMoneyTvDx;

    @NonNull
    public final TextView payreslutSend;

    @NonNull
    public final LinearLayout payreslutTypeAlipayLayout;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind after all eight views are found non-null.
     */
    private ActivityPayErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView payreslutCodeImage, @NonNull TextView payreslutList,
            @NonNull TextView payreslutMoneyLayoutTis, @NonNull View payreslutMoneyTvDx,
            @NonNull TextView payreslutSend, @NonNull LinearLayout payreslutTypeAlipayLayout,
                                      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.payreslutCodeImage = payreslutCodeImage;
        this.payreslutList = payreslutList;
        this.payreslutMoneyLayoutTis = payreslutMoneyLayoutTis;
        this.payreslutMoneyTvDx = payreslutMoneyTvDx;
        this.payreslutSend = payreslutSend;
        this.payreslutTypeAlipayLayout = payreslutTypeAlipayLayout;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false. Passing parent only gives
        // the root layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_pay_error, parent, false);
        // Manual attach keeps root as the layout root for bind. This branch needs a non-null
        // parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayErrorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A null result at any step leaves the block with id naming that view. If payreslut_list
        // and toolbar are both missing, only payreslut_list is reported, because it is checked
        // first.
        missingId: {
            id = R.id.payreslut_code_image;
            ImageView payreslutCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (payreslutCodeImage == null) {
                break missingId;
            }

            id = R.id.payreslut_list;
            TextView payreslutList = ViewBindings.findChildViewById(rootView, id);
            if (payreslutList == null) {
                break missingId;
            }

            id = R.id.payreslut_money_layout_tis;
            TextView payreslutMoneyLayoutTis = ViewBindings.findChildViewById(rootView, id);
            if (payreslutMoneyLayoutTis == null) {
                break missingId;
            }

            // Because the local is typed View, this lookup can never fail with a
            // ClassCastException. It fails only when the id is absent.
            id = R.id.payreslut_money_tv_dx;
            View payreslutMoneyTvDx = ViewBindings.findChildViewById(rootView, id);
            if (payreslutMoneyTvDx == null) {
                break missingId;
            }

            id = R.id.payreslut_send;
            TextView payreslutSend = ViewBindings.findChildViewById(rootView, id);
            if (payreslutSend == null) {
                break missingId;
            }

            id = R.id.payreslut_type_alipay_layout;
            LinearLayout payreslutTypeAlipayLayout = ViewBindings.findChildViewById(rootView, id);
            if (payreslutTypeAlipayLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws a ClassCastException
            // if the root view is not a ConstraintLayout.
            return new ActivityPayErrorBinding((ConstraintLayout) rootView, payreslutCodeImage,
                    payreslutList, payreslutMoneyLayoutTis, payreslutMoneyTvDx, payreslutSend,
                    payreslutTypeAlipayLayout, statusBarView, toolbar);
        }
        // getResourceName expands the failing id into package:type/entry form, so a missing
        // status_bar_view produces a message ending in ":id/status_bar_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
