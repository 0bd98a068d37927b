/*
 * Binds the ten view fields of ShoppingCartActivity, from the toolbar and RecyclerView to the
 * delete button, to their layout ids, and clears them again. The one-argument constructor uses the
 * activity window's decor view as root, so the content view must be set before it runs; the
 * two-argument one searches any given root view. Every lookup is required: a missing id or a view
 * of another class fails at once with an exception naming the field. unbind sets target to null
 * before clearing the fields, so a second call throws IllegalStateException instead of running
 * twice.
 */
package com.evberex.karry.store.shoppingcart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAllSelectView = Utils.findRequiredViewAsType(source, R.id.shopcar_all_select, "field 'mAllSelectView'", LinearLayout.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.shopcar_all_select_image, "field 'mSelectImage'", ImageView.class);
    target.mGotoBtn = Utils.findRequiredViewAsType(source, R.id.shopcar_go_btn, "field 'mGotoBtn'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.cart_money_count, "field 'mMoneyTv'", TextView.class);
    target.mFenTv = Utils.findRequiredViewAsType(source, R.id.cart_fen_count, "field 'mFenTv'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.manager, "field 'mRightBtn'", TextView.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so after unbinding the activity holds
    // no references to these views.
    target.toolbar = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mAllSelectView = null;
    target.mSelectImage = null;
    target.mGotoBtn = null;
    target.mMoneyTv = null;
    target.mFenTv = null;
    target.mRightBtn = null;
    target.mDeleteBtn = null;
  }
}
