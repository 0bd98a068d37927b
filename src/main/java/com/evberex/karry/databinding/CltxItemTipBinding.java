/*
 * Wraps the cltx_item_tip layout, whose root is itself a single TextView, so rootView and title
 * refer to the same view object. inflate creates that view and bind casts it, with no lookup by
 * id.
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

public final class CltxItemTipBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private CltxItemTipBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxItemTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxItemTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cltx_item_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxItemTipBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException before the cast. A non-null view
        // that is not a TextView throws ClassCastException at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView title = (TextView) rootView;

        return new CltxItemTipBinding((TextView) rootView, title);
    }
}
