/*
 * ButterKnife binder for PostShopCommentActivity. The constructor looks up each annotated view by
 * id under a root view and assigns it to the matching field; unbind sets the same fields back to
 * null. ButterKnife.bind in onCreate creates it, so the layout must be set first.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;

public class PostShopCommentActivity_ViewBinding implements Unbinder {
  private PostShopCommentActivity target;

  public PostShopCommentActivity_ViewBinding(PostShopCommentActivity target) {
    // Uses the window's decor view as the search root when no source view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public PostShopCommentActivity_ViewBinding(PostShopCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class; the
    // quoted field text names the field in that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The four RatingBar fields are the app's own widget class, not the platform rating bar, so
    // the layout must use that class for these ids.
    target.mRatingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar1'", RatingBar.class);
    target.mRatingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar_2, "field 'mRatingBar2'", RatingBar.class);
    target.mRatingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar_3, "field 'mRatingBar3'", RatingBar.class);
    target.mRatingBar4 = Utils.findRequiredViewAsType(source, R.id.ratingBar_4, "field 'mRatingBar4'", RatingBar.class);
    // mPostBtn is bound as a TextView under the check_portrait_next id, so any view type that
    // extends TextView satisfies the cast.
    target.mPostBtn = Utils.findRequiredViewAsType(source, R.id.check_portrait_next, "field 'mPostBtn'", TextView.class);
    target.mShopImageview = Utils.findRequiredViewAsType(source, R.id.pay_order_item_image, "field 'mShopImageview'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.pay_order_item_name, "field 'mShopNameTv'", TextView.class);
    target.mShopDescTv = Utils.findRequiredViewAsType(source, R.id.pay_order_item_desc, "field 'mShopDescTv'", TextView.class);
    target.mShopMoneTv = Utils.findRequiredViewAsType(source, R.id.pay_order_item_money, "field 'mShopMoneTv'", TextView.class);
    target.mAnonLayout = Utils.findRequiredViewAsType(source, R.id.anon_layout, "field 'mAnonLayout'", LinearLayout.class);
    target.mAonoImage = Utils.findRequiredViewAsType(source, R.id.anon_icon, "field 'mAonoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostShopCommentActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirteen fields the constructor set, dropping the references to the views.
    target.etContent = null;
    target.recyclerView = null;
    target.mRatingBar1 = null;
    target.mRatingBar2 = null;
    target.mRatingBar3 = null;
    target.mRatingBar4 = null;
    target.mPostBtn = null;
    target.mShopImageview = null;
    target.mShopNameTv = null;
    target.mShopDescTv = null;
    target.mShopMoneTv = null;
    target.mAnonLayout = null;
    target.mAonoImage = null;
  }
}
