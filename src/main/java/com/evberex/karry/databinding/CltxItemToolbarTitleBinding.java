/*
 * Wraps the cltx_item_toolbar_title layout, whose root is a lone TextView exposed both through
 * getRoot() and as tvTitle, so both fields hold the same object. inflate builds the view and
 * passes it to bind, which needs no lookup by id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class CltxItemToolbarTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private CltxItemToolbarTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params. Attachment happens through addView when
        // requested, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.cltx_item_toolbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxItemToolbarTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Because the root itself is cast, any view passed in must be a TextView or
        // ClassCastException is thrown.
        TextView tvTitle = (TextView) rootView;

        return new CltxItemToolbarTitleBinding((TextView) rootView, tvTitle);
    }
}
