/*
 * Butter Knife binding that fills ShopCommentListActivity's five @BindView fields from a view tree
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor looks up each id and fails if a view is missing or has the
 * wrong type. unbind clears its own target reference first, so calling it a second time throws.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCommentListActivity_ViewBinding implements Unbinder {
  private ShopCommentListActivity target;

  public ShopCommentListActivity_ViewBinding(ShopCommentListActivity target) {
    // The decor view holds the whole window, including the layout set by setContentView in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCommentListActivity_ViewBinding(ShopCommentListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_comment_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mEmptyView is declared as a plain View, so no type check or cast is needed.
    target.mEmptyView = Utils.findRequiredView(source, R.id.place_holder, "field 'mEmptyView'");
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCommentListActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call ends here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
    target.mEmptyTv = null;
  }
}
