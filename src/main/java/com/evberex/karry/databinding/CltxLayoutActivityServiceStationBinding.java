/*
 * Binds the cltx_layout_activity_service_station layout: a LinearLayout root holding a
 * RecyclerView, a Toolbar and the TextView tvCurrentCity. inflate creates the tree and bind
 * fetches each child by id in that order. The binding is constructed only when every lookup
 * succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class CltxLayoutActivityServiceStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentCity;

    private CltxLayoutActivityServiceStationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView tvCurrentCity) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCurrentCity = tvCurrentCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxLayoutActivityServiceStationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxLayoutActivityServiceStationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. The view is attached only through
        // the addView below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cltx_layout_activity_service_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxLayoutActivityServiceStationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the id just tried. For example, a layout
        // lacking tv_current_city passes the first two checks, and the exception names
        // tv_current_city.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is the same cltx_toolbar id that the fence message list binding reads, so both
            // layouts must expose their Toolbar under that id.
            id = R.id.cltx_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCity == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new CltxLayoutActivityServiceStationBinding((LinearLayout) rootView, recyclerView,
                    toolbar, tvCurrentCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
