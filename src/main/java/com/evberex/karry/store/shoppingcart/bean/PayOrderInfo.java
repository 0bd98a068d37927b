/*
 * Describes an order settlement: the product lines, the delivery address, a suggested cash and
 * credit split, and the cash and credit totals, with the coupon and shipping amounts kept in
 * separate fields. Product lines reuse CartList.SpDataBean for their chosen attributes, and the
 * suggested split reuses ToBuy.CustomPay, so a change to either of those classes changes this one
 * too.
 */
package com.evberex.karry.store.shoppingcart.bean;

import java.io.Serializable;
import java.util.List;

/** Settlement of an order before paying: products, amounts in cash and credits, address. */
public class PayOrderInfo implements Serializable {
    public List<ProductInfosBean> productInfos;
    public ReceiveAddrBean receiveAddr;
    public ToBuy.CustomPay recommendedPay;
    public double payCash;
    public double payCredit;
    public double cashAmount;
    public double creditAmount;
    public double couponAmount;
    public double shippingFeeCash;
    public double shippingFeeCredit;

    public static class ProductInfosBean implements Serializable {
        public long id;
        /**
         * Each line carries both its own numeric id and a separate productId string.
         */
        public String productId;
        public String name;
        public String productPic;
        public double productPrice;
        public double productQuantity;
        public List<CartList.SpDataBean> spData;
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    /**
     * Has the same fields as AddressBean, except that the id here is a String rather than a long.
     */
    public static class ReceiveAddrBean implements Serializable {
        public String id;
        public String name;
        public String phoneNumber;
        public String province;
        public String city;
        public String region;
        public String detailAddress;
        private boolean defaultStatus;

        public boolean isDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
        }
    }
}
