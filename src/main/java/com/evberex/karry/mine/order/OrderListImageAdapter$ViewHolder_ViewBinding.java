/*
 * Binds the single picture view of an order-list image row to its holder field, and clears it
 * again; each binding can be unbound only once.
 */
package com.evberex.karry.mine.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class OrderListImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderListImageAdapter.ViewHolder target;

    @UiThread
    public OrderListImageAdapter$ViewHolder_ViewBinding(OrderListImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // This throws if the row layout lacks this id or the view is not an ImageView, so a layout
        // change shows up as a failure when the holder is built.
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.item_comment_image, "field 'ivComment'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivComment = null;
    }
}
