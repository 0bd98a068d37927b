package com.evberex.karry.store.shoppingcart.bean;

import java.util.List;

/** Body of "buy now": address, pay type, quantity, chosen SKU, remark and the cash/credit split. */
public class ToBuy {
    public int addrId;
    public int payType;
    public int quantity;
    public String userRemark;
    public SkuRequestBean skuRequest;
    public CustomPay customPay;

    public static class SkuRequestBean {
        public List<CartList.SpDataBean> skuParams;
    }

    /** How much of the price is paid in cash and how much in credits. */
    public static class CustomPay {
        public double cash;
        public long credit;
    }
}
