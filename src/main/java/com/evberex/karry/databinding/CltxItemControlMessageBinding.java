/*
 * Holds typed references to the three TextViews of the cltx_item_control_message layout under its
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id and creates the binding only when all three are found. Callers may
 * also call bind directly on a view inflated elsewhere.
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

public final class CltxItemControlMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msgOperationContent;

    @NonNull
    public final TextView msgTitle;

    @NonNull
    public final TextView tvCarTime;

    private CltxItemControlMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView msgOperationContent, @NonNull TextView msgTitle,
            @NonNull TextView tvCarTime) {
        this.rootView = rootView;
        this.msgOperationContent = msgOperationContent;
        this.msgTitle = msgTitle;
        this.tvCarTime = tvCarTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxItemControlMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxItemControlMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent while still
        // returning the layout's own root. That root is then added by hand when attachToParent is
        // true, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.cltx_item_control_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxItemControlMessageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the id last tried. The exception therefore names the first missing view in
        // lookup order.
        missingId: {
            id = R.id.msg_operation_content;
            TextView msgOperationContent = ViewBindings.findChildViewById(rootView, id);
            if (msgOperationContent == null) {
                break missingId;
            }

            id = R.id.msg_title;
            TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgTitle == null) {
                break missingId;
            }

            id = R.id.tv_car_time;
            TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTime == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new CltxItemControlMessageBinding((ConstraintLayout) rootView, msgOperationContent,
                    msgTitle, tvCarTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
