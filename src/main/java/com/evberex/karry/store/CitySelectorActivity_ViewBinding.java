/*
 * ButterKnife binding for CitySelectorActivity: the constructors look up the toolbar, city list,
 * letter bar and current-city label by id and store them in the activity's fields, and unbind
 * clears them again.
 */
package com.evberex.karry.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CitySelectorActivity_ViewBinding implements Unbinder {
    private CitySelectorActivity target;

    public CitySelectorActivity_ViewBinding(CitySelectorActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public CitySelectorActivity_ViewBinding(CitySelectorActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llFloatBar = Utils.findRequiredViewAsType(source, R.id.ll_float_bar, "field 'llFloatBar'", LinearLayout.class);
        target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
    }

    @Override
    public void unbind() {
        CitySelectorActivity target = this.target;
        // Unbinding is one-shot: a second call finds the target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.llFloatBar = null;
        target.tvCurrentCity = null;
    }
}
