/*
 * Binds the views of the smart help layout to typed fields. The inflate overloads build the view
 * tree from the layout resource, then pass its root to bind. bind looks up five child views by id
 * in order and builds an instance only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Immutable holder tying one ConstraintLayout root to its five looked-up children.
 */
public final class ActivitySmartHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkPortraitNext;

    @NonNull
    public final TextView helpTv;

    @NonNull
    public final StatusBarView sBView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTis;

    /**
     * Private, so instances come only from bind after all five lookups succeed.
     */
    private ActivitySmartHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkPortraitNext, @NonNull TextView helpTv,
            @NonNull StatusBarView sBView, @NonNull Toolbar toolbar, @NonNull TextView tvTis) {
        this.rootView = rootView;
        this.checkPortraitNext = checkPortraitNext;
        this.helpTv = helpTv;
        this.sBView = sBView;
        this.toolbar = toolbar;
        this.tvTis = tvTis;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but does not attach, so the root itself is
        // what gets bound.
        View root = inflater.inflate(R.layout.activity_smart_help, parent, false);
        // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
        // fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartHelpBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break out of this block leaves id at
        // the first view not found, such as R.id.help_tv when check_portrait_next exists but
        // help_tv does not.
        missingId: {
            id = R.id.check_portrait_next;
            TextView checkPortraitNext = ViewBindings.findChildViewById(rootView, id);
            if (checkPortraitNext == null) {
                break missingId;
            }

            id = R.id.help_tv;
            TextView helpTv = ViewBindings.findChildViewById(rootView, id);
            if (helpTv == null) {
                break missingId;
            }

            id = R.id.s_b_view;
            StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
            if (sBView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_tis;
            TextView tvTis = ViewBindings.findChildViewById(rootView, id);
            if (tvTis == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast fails if the root is not a
            // ConstraintLayout.
            return new ActivitySmartHelpBinding((ConstraintLayout) rootView, checkPortraitNext,
                    helpTv, sBView, toolbar, tvTis);
        }
        // Resolves the failed id to its resource name for the exception message, which is thrown
        // instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
