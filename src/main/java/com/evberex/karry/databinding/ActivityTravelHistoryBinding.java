/*
 * Binds the views of the travel history layout to typed fields: a SmartRefreshLayout, a
 * RecyclerView, a MaterialToolbar, and two AppCompatTextViews. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up the five children by id in order and
 * fails on the first missing one with NullPointerException naming it. The root must be a
 * LinearLayoutCompat, because bind casts it to that type.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable holder; its references point into one inflated tree and are never reassigned.
 */
public final class ActivityTravelHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTravelValue;

    @NonNull
    public final AppCompatTextView tvTravelValueLock;

    /**
     * Private so that bind, which checks every view first, is the only way to create an instance.
     */
    private ActivityTravelHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory,
            @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvTravelValue,
            @NonNull AppCompatTextView tvTravelValueLock) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
        this.tvTravelValue = tvTravelValue;
        this.tvTravelValueLock = tvTravelValueLock;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is kept separate so the method returns
        // the layout's own root.
        View root = inflater.inflate(R.layout.activity_travel_history, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTravelHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id
        // holding the first id that was not found.
        missingId: {
            // Lookups run in field order, so if refreshLayout is missing, rv_history and the later
            // ids are never searched.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_travel_value;
            AppCompatTextView tvTravelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelValue == null) {
                break missingId;
            }

            id = R.id.tv_travel_value_lock;
            AppCompatTextView tvTravelValueLock = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelValueLock == null) {
                break missingId;
            }

            // Only reached when all five views exist; the cast fails if the root is not a
            // LinearLayoutCompat.
            return new ActivityTravelHistoryBinding((LinearLayoutCompat) rootView, refreshLayout,
                    rvHistory, toolbar, tvTravelValue, tvTravelValueLock);
        }
        // Converts the missing id to its resource name, such as the tv_travel_value_lock entry
        // when only that view is absent, then throws rather than returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
