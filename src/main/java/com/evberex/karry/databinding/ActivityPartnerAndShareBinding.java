/*
 * Holds typed references to the five id-bearing views of the activity_partner_and_share layout: a
 * RecyclerView, a SmartRefreshLayout, a toolbar, a StatusBarView and an ImageButton. inflate
 * builds the layout and hands its root to bind. bind resolves every id in order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPartnerAndShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView partnerAndShareActivityRcv;

    @NonNull
    public final SmartRefreshLayout partnerAndShareRefreshLayout;

    @NonNull
    public final Toolbar partnerAndShareToolbar;

    /**
     * Bound to R.id.s_b_view. Its field name is that id turned into camel case, while three other
     * ids here are already camel case and keep their names.
     */
    @NonNull
    public final StatusBarView sBView;

    @NonNull
    public final ImageButton shareAddActionBtn;

    /**
     * Only bind calls this, after every view has been found.
     */
    private ActivityPartnerAndShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView partnerAndShareActivityRcv,
            @NonNull SmartRefreshLayout partnerAndShareRefreshLayout,
            @NonNull Toolbar partnerAndShareToolbar, @NonNull StatusBarView sBView,
            @NonNull ImageButton shareAddActionBtn) {
        this.rootView = rootView;
        this.partnerAndShareActivityRcv = partnerAndShareActivityRcv;
        this.partnerAndShareRefreshLayout = partnerAndShareRefreshLayout;
        this.partnerAndShareToolbar = partnerAndShareToolbar;
        this.sBView = sBView;
        this.shareAddActionBtn = shareAddActionBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerAndShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerAndShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root and not parent.
        // parent is passed only to supply layout params.
        View root = inflater.inflate(R.layout.activity_partner_and_share, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerAndShareBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each failed lookup leaves the labelled block with id still set to the view that was not
        // found. For example, if only shareAddActionBtn is absent, the first four lookups succeed
        // and the exception names shareAddActionBtn.
        missingId: {
            id = R.id.partnerAndShareActivityRcv;
            RecyclerView partnerAndShareActivityRcv = ViewBindings.findChildViewById(rootView, id);
            if (partnerAndShareActivityRcv == null) {
                break missingId;
            }

            id = R.id.partnerAndShareRefreshLayout;
            SmartRefreshLayout partnerAndShareRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerAndShareRefreshLayout == null) {
                break missingId;
            }

            id = R.id.partnerAndShareToolbar;
            Toolbar partnerAndShareToolbar = ViewBindings.findChildViewById(rootView, id);
            if (partnerAndShareToolbar == null) {
                break missingId;
            }

            id = R.id.s_b_view;
            StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
            if (sBView == null) {
                break missingId;
            }

            id = R.id.shareAddActionBtn;
            ImageButton shareAddActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareAddActionBtn == null) {
                break missingId;
            }

            // Reached only when all five views exist. The cast throws a ClassCastException if the
            // tree's root is not a ConstraintLayout.
            return new ActivityPartnerAndShareBinding((ConstraintLayout) rootView,
                    partnerAndShareActivityRcv, partnerAndShareRefreshLayout,
                    partnerAndShareToolbar, sBView, shareAddActionBtn);
        }
        // Converts the numeric id into its package:type/entry name so the message points at the
        // layout id, such as ":id/s_b_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
