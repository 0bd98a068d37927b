/*
 * Binds the cltx_layout_rv_item_fence_alert layout: a ConstraintLayout with three TextViews,
 * alertTitle, tvInfo and tvTime. inflate builds the tree and forwards it to bind, which finds each
 * TextView by id and builds the binding once all three are present.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class CltxLayoutRvItemFenceAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTime;

    private CltxLayoutRvItemFenceAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alertTitle, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxLayoutRvItemFenceAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxLayoutRvItemFenceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the item root layout params sized for that
        // parent while leaving attachment to the caller. addView runs only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.cltx_layout_rv_item_fence_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxLayoutRvItemFenceAlertBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order alert_title, tv_info, tv_time decides which id is reported. For
        // example, a layout missing both tv_info and tv_time throws naming tv_info, since the
        // block exits at the first null.
        missingId: {
            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after every lookup has succeeded.
            return new CltxLayoutRvItemFenceAlertBinding((ConstraintLayout) rootView, alertTitle,
                    tvInfo, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
