/*
 * Binds the activity_partner layout, whose root is a LinearLayout, to its toolbar and three text
 * views. inflate creates the tree and passes its root to bind. bind looks up the four ids in order
 * and either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ActivityPartnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvInvaiteFriend;

    @NonNull
    public final TextView tvRule;

    /**
     * Reachable only from bind, so every field is non-null once the object exists.
     */
    private ActivityPartnerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView tvDetail, @NonNull TextView tvInvaiteFriend, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvDetail = tvDetail;
        this.tvInvaiteFriend = tvInvaiteFriend;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and returned as the layout root. When attachToParent is
        // true it is added by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // With the lookup order toolbar, tv_detail, tv_invaite_friend, tv_rule, a tree missing
            // both tv_detail and tv_rule reports only tv_detail.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_invaite_friend;
            TextView tvInvaiteFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvInvaiteFriend == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout, unlike the ConstraintLayout
            // roots used by the other bindings.
            return new ActivityPartnerBinding((LinearLayout) rootView, toolbar, tvDetail,
                    tvInvaiteFriend, tvRule);
        }
        // id names the view that caused the break, given as package:type/entry, so a missing
        // tv_rule reads as ":id/tv_rule".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
