/*
 * Binds LaunchActivity's ad image, skip label and link label to views by id, and nulls those
 * fields on unbind.
 */
package com.evberex.karry.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // With no root given, the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing or the view has another type.
        target.mADImageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'mADImageView'", ImageView.class);
        target.mNextTv = Utils.findRequiredViewAsType(source, R.id.skin_btn, "field 'mNextTv'", TextView.class);
        target.mGotoTv = Utils.findRequiredViewAsType(source, R.id.tv_goto_detail,"field 'mGotoTv'",TextView.class);
    }

    @Override
    public void unbind() {
        LaunchActivity target = this.target;
        // A second unbind fails instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mADImageView = null;
        target.mNextTv = null;
        target.mGotoTv = null;
    }
}
