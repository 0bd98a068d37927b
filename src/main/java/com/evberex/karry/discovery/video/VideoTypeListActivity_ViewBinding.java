/*
 * Connects the activity's toolbar, refresh layout and RecyclerView fields to views looked up by
 * id, and sets them back to null on unbind. The one-argument constructor searches the window's
 * decor view. Each findRequiredViewAsType call looks up one id and casts the view to the given
 * type.
 */
package com.evberex.karry.discovery.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoTypeListActivity_ViewBinding implements Unbinder {
    private VideoTypeListActivity target;

    @UiThread
    public VideoTypeListActivity_ViewBinding(VideoTypeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoTypeListActivity_ViewBinding(VideoTypeListActivity target, View source) {
        // The target is kept so that unbind clears the fields of this same activity.
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_comment_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoTypeListActivity target = this.target;
        // unbind works once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
