package com.evberex.karry.store.shoppingcart.bean;

/** The signed order string handed to the pay SDK (Alipay order info or WeChat pay parameters). */
public class PayStr {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
