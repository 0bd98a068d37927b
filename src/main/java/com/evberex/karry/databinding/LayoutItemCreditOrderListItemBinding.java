/*
 * Binds the views of the credit order list item layout, a CardView root with twenty-four required
 * children, to typed fields. Callers inflate it through either inflate method, which ends in bind,
 * or pass an existing tree to bind directly. bind looks up the children in alphabetical order of
 * their id names, stops at the first absent one and throws NullPointerException naming it. Only
 * when all are present does it pass them to the private constructor. The fields mix buttons, text
 * views, plain layouts and a MaxLimitRecyclerView, and are fixed once set.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.MaxLimitRecyclerView;

public final class LayoutItemCreditOrderListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCreditIntegral;

  @NonNull
  public final ImageView ivCreditProduct;

  /**
   * Typed as MaxLimitRecyclerView, so any view under iv_credit_product_rl that is not of that
   * class fails the cast in bind.
   */
  @NonNull
  public final MaxLimitRecyclerView ivCreditProductRl;

  /**
   * Held as a RelativeLayout, so the layout must declare this id as RelativeLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llLogisticsNo;

  /**
   * orderAddPl, orderCanne, orderExpress and orderGoPay are the four Button fields, and bind
   * requires each of them.
   */
  @NonNull
  public final Button orderAddPl;

  @NonNull
  public final Button orderCanne;

  @NonNull
  public final Button orderExpress;

  @NonNull
  public final Button orderGoPay;

  /**
   * Also typed RelativeLayout, like llLogisticsNo, and bound under the same cast rule.
   */
  @NonNull
  public final RelativeLayout rvOrderNum;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCredit;

  /**
   * A LinearLayout among the text fields, so TextView methods such as setText do not exist on it.
   */
  @NonNull
  public final LinearLayout tvCreditLayout;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryContact;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvLogisticsNoCopy;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind creates instances. There are 24 views plus the root, most of them
   * TextView, so swapping two same-typed arguments would still compile; the call in bind must keep
   * this parameter order.
   */
  private LayoutItemCreditOrderListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCreditIntegral, @NonNull ImageView ivCreditProduct,
      @NonNull MaxLimitRecyclerView ivCreditProductRl, @NonNull RelativeLayout llLogisticsNo,
      @NonNull Button orderAddPl, @NonNull Button orderCanne, @NonNull Button orderExpress,
      @NonNull Button orderGoPay, @NonNull RelativeLayout rvOrderNum,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConsignee, @NonNull TextView tvCredit,
      @NonNull LinearLayout tvCreditLayout, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryContact, @NonNull TextView tvDetail,
      @NonNull TextView tvLogisticsNo, @NonNull TextView tvLogisticsNoCopy,
      @NonNull TextView tvOrderNoCopy, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvProductName, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCreditIntegral = ivCreditIntegral;
    this.ivCreditProduct = ivCreditProduct;
    this.ivCreditProductRl = ivCreditProductRl;
    this.llLogisticsNo = llLogisticsNo;
    this.orderAddPl = orderAddPl;
    this.orderCanne = orderCanne;
    this.orderExpress = orderExpress;
    this.orderGoPay = orderGoPay;
    this.rvOrderNum = rvOrderNum;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConsignee = tvConsignee;
    this.tvCredit = tvCredit;
    this.tvCreditLayout = tvCreditLayout;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryContact = tvDeliveryContact;
    this.tvDetail = tvDetail;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvLogisticsNoCopy = tvLogisticsNoCopy;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCreditOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCreditOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when a parent is given it only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_credit_order_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCreditOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps to the throw after this block, leaving id on the first view that was not
    // found.
    missingId: {
      id = R.id.iv_credit_integral;
      ImageView ivCreditIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditIntegral == null) {
        break missingId;
      }

      id = R.id.iv_credit_product;
      ImageView ivCreditProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditProduct == null) {
        break missingId;
      }

      id = R.id.iv_credit_product_rl;
      // The generic lookup is cast to MaxLimitRecyclerView on assignment, so a view of another
      // class here throws ClassCastException instead of taking the null path.
      MaxLimitRecyclerView ivCreditProductRl = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditProductRl == null) {
        break missingId;
      }

      id = R.id.ll_logistics_no;
      RelativeLayout llLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsNo == null) {
        break missingId;
      }

      id = R.id.order_add_pl;
      Button orderAddPl = ViewBindings.findChildViewById(rootView, id);
      if (orderAddPl == null) {
        break missingId;
      }

      id = R.id.order_canne;
      Button orderCanne = ViewBindings.findChildViewById(rootView, id);
      if (orderCanne == null) {
        break missingId;
      }

      id = R.id.order_express;
      Button orderExpress = ViewBindings.findChildViewById(rootView, id);
      if (orderExpress == null) {
        break missingId;
      }

      id = R.id.order_go_pay;
      Button orderGoPay = ViewBindings.findChildViewById(rootView, id);
      if (orderGoPay == null) {
        break missingId;
      }

      id = R.id.rv_order_num;
      // The ids from here on start with rv_ and tv_, continuing the alphabetical run begun with
      // iv_, ll_ and order_.
      RelativeLayout rvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_layout;
      // Unlike its tv_ neighbours, this id must resolve to a LinearLayout.
      LinearLayout tvCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_contact;
      TextView tvDeliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContact == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_no;
      TextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_no_copy;
      TextView tvLogisticsNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no_copy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 views were found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a CardView.
      return new LayoutItemCreditOrderListItemBinding((CardView) rootView, ivCreditIntegral,
          ivCreditProduct, ivCreditProductRl, llLogisticsNo, orderAddPl, orderCanne, orderExpress,
          orderGoPay, rvOrderNum, tvCancelOrder, tvConsignee, tvCredit, tvCreditLayout,
          tvDeliveryAddress, tvDeliveryContact, tvDetail, tvLogisticsNo, tvLogisticsNoCopy,
          tvOrderNoCopy, tvOrderNum, tvOrderTime, tvProductName, tvRemark, tvStatus);
    }
    // If tv_credit and tv_status are both missing, only tv_credit is reported because it is looked
    // up earlier, and the message ends in id/tv_credit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
