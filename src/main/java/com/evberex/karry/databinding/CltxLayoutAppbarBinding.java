/*
 * Binds the cltx_layout_appbar layout: a ConstraintLayout root holding a back ImageView and an
 * AutofitTextView title. inflate builds the view and bind looks up both children, returning the
 * binding only when both are found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

import me.grantland.widget.AutofitTextView;

public final class CltxLayoutAppbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AutofitTextView title;

    private CltxLayoutAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull AutofitTextView title) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, provides layout params while the layout's own root is returned.
        // Attaching is left to the addView below, which fails on a null parent.
        View root = inflater.inflate(R.layout.cltx_layout_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxLayoutAppbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The back button uses the same cltx_iv_back id as the emergency contact layout.
            // Because the back button is looked up before the title, its id is the one the
            // exception names if both are missing.
            id = R.id.cltx_iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.title;
            // Assigning to AutofitTextView casts the found view, so a plain TextView under this id
            // throws ClassCastException instead of returning null.
            AutofitTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CltxLayoutAppbarBinding((ConstraintLayout) rootView, ivBack, title);
        }
        // The id left from the failed lookup is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
