/*
 * Binds the seven TextViews of the cltx_item_drive_behavior layout (date, duration, start, end,
 * mileage, score and ph_score) to final fields under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and forwards it to bind. The constructor is private, so bind is
 * the only way to get an instance, and it resolves every id in turn before constructing.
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

public final class CltxItemDriveBehaviorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView end;

    @NonNull
    public final TextView mileage;

    @NonNull
    public final TextView phScore;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView start;

    private CltxItemDriveBehaviorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
            @NonNull TextView duration, @NonNull TextView end, @NonNull TextView mileage,
            @NonNull TextView phScore, @NonNull TextView score, @NonNull TextView start) {
        this.rootView = rootView;
        this.date = date;
        this.duration = duration;
        this.end = end;
        this.mileage = mileage;
        this.phScore = phScore;
        this.score = score;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, which is the view callers
        // attach to a screen or container.
        return rootView;
    }

    @NonNull
    public static CltxItemDriveBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxItemDriveBehaviorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at this point. Attachment happens
        // through the addView below, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.cltx_item_drive_behavior, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxItemDriveBehaviorBinding bind(@NonNull View rootView) {
        // id is declared outside the block so the code after it can read whichever lookup failed.
        // For example, if date and duration are found but end is absent, id is R.id.end and the
        // message carries that resource's name.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.end;
            TextView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.mileage;
            TextView mileage = ViewBindings.findChildViewById(rootView, id);
            if (mileage == null) {
                break missingId;
            }

            id = R.id.ph_score;
            TextView phScore = ViewBindings.findChildViewById(rootView, id);
            if (phScore == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown after all seven lookups have succeeded.
            return new CltxItemDriveBehaviorBinding((ConstraintLayout) rootView, date, duration, end,
                    mileage, phScore, score, start);
        }
        // getResourceName returns the package-qualified name in the form package:id/entry, and
        // that text is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
