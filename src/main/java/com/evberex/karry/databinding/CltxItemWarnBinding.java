/*
 * Binds the cltx_item_warn layout: a ConstraintLayout root holding two TextViews, msg and title,
 * and an ImageView, status. inflate produces the tree and bind finds each child by id. The binding
 * is built only if all three exist; otherwise bind throws with the missing resource's name.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class CltxItemWarnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msg;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView title;

    private CltxItemWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msg,
            @NonNull ImageView status, @NonNull TextView title) {
        this.rootView = rootView;
        this.msg = msg;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxItemWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params to the inflated root. The explicit addView attaches
        // it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cltx_item_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxItemWarnBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is msg, status, title. When more than one view is absent, only the
        // first in that order is reported, because the block exits on the first null.
        missingId: {
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.status;
            // findChildViewById is generic, so the ImageView type comes from this assignment. A
            // view with this id of an unrelated type fails here with ClassCastException rather
            // than yielding null.
            ImageView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CltxItemWarnBinding((ConstraintLayout) rootView, msg, status, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
