/*
 * Holds direct references to the views of the product detail layout, so callers can use them
 * without their own ID lookups. The inflate overloads turn R.layout.layout_activity_product_detail
 * into a view tree and pass its root to bind. bind finds each required child by resource ID in a
 * fixed order. It builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The views are fixed at construction,
 * so a binding stays tied to the one tree it was bound to, with the FrameLayout root reachable
 * through getRoot.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.youth.banner.Banner;

public final class LayoutActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the tree the other fields were found under; bind fills it by casting the view it is
   * given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final WebView detallWebview;

  @NonNull
  public final ImageView iconCollection;

  @NonNull
  public final ImageView ivCreditSignWhite;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final ConstraintLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddShopcarInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvCommentGo;

  /**
   * Declared as LinearLayout, the same type bind requests for R.id.tv_comment_onclik; changing one
   * without the other breaks the constructor call.
   */
  @NonNull
  public final LinearLayout tvCommentOnclik;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTips;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAddTis;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPriceWhite;

  @NonNull
  public final TextView tvShopcarBtn;

  /**
   * vCommentDivider and view01 are typed as plain View, so bind accepts any view class under those
   * IDs.
   */
  @NonNull
  public final View vCommentDivider;

  @NonNull
  public final View view01;

  /**
   * Private, so bind is the way to obtain an instance; it receives views already checked for null
   * and only stores them.
   */
  private LayoutActivityProductDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull WebView detallWebview, @NonNull ImageView iconCollection,
      @NonNull ImageView ivCreditSignWhite, @NonNull ImageView ivMajor,
      @NonNull ConstraintLayout llBottomBar, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCollection, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddShopcarInfo, @NonNull TextView tvAddress, @NonNull TextView tvChatBtn,
      @NonNull TextView tvCommentGo, @NonNull LinearLayout tvCommentOnclik,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvExchange, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralTips, @NonNull TextView tvIntegralTitle,
      @NonNull TextView tvInventory, @NonNull TextView tvInventoryTitle, @NonNull TextView tvName,
      @NonNull TextView tvNeedTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceAddTis,
      @NonNull TextView tvPriceSign, @NonNull TextView tvPriceWhite, @NonNull TextView tvShopcarBtn,
      @NonNull View vCommentDivider, @NonNull View view01) {
    this.rootView = rootView;
    this.banner = banner;
    this.detallWebview = detallWebview;
    this.iconCollection = iconCollection;
    this.ivCreditSignWhite = ivCreditSignWhite;
    this.ivMajor = ivMajor;
    this.llBottomBar = llBottomBar;
    this.llCollection = llCollection;
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
    this.textCollection = textCollection;
    this.toolbar = toolbar;
    this.tvAddShopcarInfo = tvAddShopcarInfo;
    this.tvAddress = tvAddress;
    this.tvChatBtn = tvChatBtn;
    this.tvCommentGo = tvCommentGo;
    this.tvCommentOnclik = tvCommentOnclik;
    this.tvCommentTitle = tvCommentTitle;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTips = tvIntegralTips;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvInventory = tvInventory;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvName = tvName;
    this.tvNeedTitle = tvNeedTitle;
    this.tvPrice = tvPrice;
    this.tvPriceAddTis = tvPriceAddTis;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceWhite = tvPriceWhite;
    this.tvShopcarBtn = tvShopcarBtn;
    this.vCommentDivider = vCommentDivider;
    this.view01 = view01;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root that need a parent
   * are not applied; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater would return
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    // Giving parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.layout_activity_product_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; calling with attachToParent true and a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the return
    // inside it is the success exit, so leaving the block means a view was missing.
    missingId: {
      // id is set before the lookup so that, on a break, it names the view that failed; because
      // lookups run in this order, if banner and toolbar are both absent the error names banner.
      id = R.id.banner;
      // The generic result is cast to Banner at this assignment, so a view with this ID but a
      // different class throws ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detall_webview;
      WebView detallWebview = ViewBindings.findChildViewById(rootView, id);
      if (detallWebview == null) {
        break missingId;
      }

      id = R.id.icon_collection;
      ImageView iconCollection = ViewBindings.findChildViewById(rootView, id);
      if (iconCollection == null) {
        break missingId;
      }

      id = R.id.iv_credit_sign_white;
      ImageView ivCreditSignWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditSignWhite == null) {
        break missingId;
      }

      id = R.id.iv_major;
      ImageView ivMajor = ViewBindings.findChildViewById(rootView, id);
      if (ivMajor == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      ConstraintLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_collection;
      TextView textCollection = ViewBindings.findChildViewById(rootView, id);
      if (textCollection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_shopcar_info;
      TextView tvAddShopcarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopcarInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chat_btn;
      TextView tvChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBtn == null) {
        break missingId;
      }

      id = R.id.tv_comment_go;
      TextView tvCommentGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentGo == null) {
        break missingId;
      }

      id = R.id.tv_comment_onclik;
      LinearLayout tvCommentOnclik = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOnclik == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_tips;
      TextView tvIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTips == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_title;
      TextView tvNeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_add_tis;
      TextView tvPriceAddTis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAddTis == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      TextView tvPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tv_price_white;
      TextView tvPriceWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWhite == null) {
        break missingId;
      }

      id = R.id.tv_shopcar_btn;
      TextView tvShopcarBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcarBtn == null) {
        break missingId;
      }

      id = R.id.v_comment_divider;
      View vCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCommentDivider == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means no lookup returned null.
      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when all children were found.
      return new LayoutActivityProductDetailBinding((FrameLayout) rootView, banner, detallWebview,
          iconCollection, ivCreditSignWhite, ivMajor, llBottomBar, llCollection, llIndicator,
          recyclerView, textCollection, toolbar, tvAddShopcarInfo, tvAddress, tvChatBtn,
          tvCommentGo, tvCommentOnclik, tvCommentTitle, tvExchange, tvIntegral, tvIntegralTips,
          tvIntegralTitle, tvInventory, tvInventoryTitle, tvName, tvNeedTitle, tvPrice, tvPriceAddTis,
          tvPriceSign, tvPriceWhite, tvShopcarBtn, vCommentDivider, view01);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message reads as the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, since every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
