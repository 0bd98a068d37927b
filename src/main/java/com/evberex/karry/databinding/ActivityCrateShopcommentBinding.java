/*
 * Gives typed, non-null access to the sixteen child views of the activity_crate_shopcomment
 * layout, among them four rating bars, a text field and a list. The inflate overloads create the
 * view tree and hand its root to bind. bind finds each child by id, in alphabetical order of field
 * name, and calls the private constructor only when every one is present. The root must be a
 * LinearLayout, and nothing besides the final view references is stored.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;

/**
 * Every field is required, so a view tree missing any of these ids cannot be bound at all.
 */
public final class ActivityCrateShopcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anonIcon;

  @NonNull
  public final LinearLayout anonLayout;

  @NonNull
  public final TextView checkPortraitNext;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView payOrderItemDesc;

  @NonNull
  public final ImageView payOrderItemImage;

  @NonNull
  public final TextView payOrderItemMoney;

  @NonNull
  public final ImageView payOrderItemMoneyIcon;

  @NonNull
  public final TextView payOrderItemName;

  /**
   * RatingBar here is the app's own widget class from the imports, not the framework one, so the
   * view under each rating id must be of that class.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPost;

  /**
   * Argument order matches both the field order and the lookup order in bind; adding a view means
   * keeping all three in step.
   */
  private ActivityCrateShopcommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anonIcon, @NonNull LinearLayout anonLayout,
      @NonNull TextView checkPortraitNext, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull TextView payOrderItemDesc, @NonNull ImageView payOrderItemImage,
      @NonNull TextView payOrderItemMoney, @NonNull ImageView payOrderItemMoneyIcon,
      @NonNull TextView payOrderItemName, @NonNull RatingBar ratingBar,
      @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingBar3, @NonNull RatingBar ratingBar4,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.anonIcon = anonIcon;
    this.anonLayout = anonLayout;
    this.checkPortraitNext = checkPortraitNext;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.payOrderItemDesc = payOrderItemDesc;
    this.payOrderItemImage = payOrderItemImage;
    this.payOrderItemMoney = payOrderItemMoney;
    this.payOrderItemMoneyIcon = payOrderItemMoneyIcon;
    this.payOrderItemName = payOrderItemName;
    this.ratingBar = ratingBar;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.recyclerView = recyclerView;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrateShopcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrateShopcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind depends on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_crate_shopcomment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrateShopcommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.anon_icon;
      // findChildViewById returns whatever type the call site expects. If the view under anon_icon
      // were not an ImageView, this assignment would throw ClassCastException rather than break
      // out.
      ImageView anonIcon = ViewBindings.findChildViewById(rootView, id);
      if (anonIcon == null) {
        break missingId;
      }

      id = R.id.anon_layout;
      LinearLayout anonLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonLayout == null) {
        break missingId;
      }

      id = R.id.check_portrait_next;
      TextView checkPortraitNext = ViewBindings.findChildViewById(rootView, id);
      if (checkPortraitNext == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pay_order_item_desc;
      TextView payOrderItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemDesc == null) {
        break missingId;
      }

      id = R.id.pay_order_item_image;
      ImageView payOrderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemImage == null) {
        break missingId;
      }

      id = R.id.pay_order_item_money;
      TextView payOrderItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemMoney == null) {
        break missingId;
      }

      id = R.id.pay_order_item_money_icon;
      ImageView payOrderItemMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemMoneyIcon == null) {
        break missingId;
      }

      id = R.id.pay_order_item_name;
      TextView payOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The resource id ratingBar_2 maps to the field ratingBar2, and the same holds for _3 and _4
      // below.
      id = R.id.ratingBar_2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar_3;
      RatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.ratingBar_4;
      RatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a non-LinearLayout root
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityCrateShopcommentBinding((LinearLayout) rootView, anonIcon, anonLayout,
          checkPortraitNext, etContent, ivBack, payOrderItemDesc, payOrderItemImage,
          payOrderItemMoney, payOrderItemMoneyIcon, payOrderItemName, ratingBar, ratingBar2,
          ratingBar3, ratingBar4, recyclerView, tvPost);
    }
    // Example: if anon_icon and tv_post are both absent, the first check breaks with id set to
    // R.id.anon_icon. Only a name of the form package:id/anon_icon then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
