/*
 * Mutable holder for an order body: an address id, a quantity, and a nested SKU request that
 * carries a list of key/value string pairs. The ints default to 0, and the nested objects stay
 * null until their setters are called.
 */
package com.evberex.karry.store.detail;

import java.util.List;

public class PostShop {

    private int addrId;
    private int quantity;
    private SkuRequestBean skuRequest;

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public SkuRequestBean getSkuRequest() {
        return skuRequest;
    }

    public void setSkuRequest(SkuRequestBean skuRequest) {
        this.skuRequest = skuRequest;
    }

    /**
     * Wraps the pair list one level down, so the list sits at skuRequest.skuParams rather than on
     * PostShop itself.
     */
    public static class SkuRequestBean {
        private List<SkuParamsBean> skuParams;

        public List<SkuParamsBean> getSkuParams() {
            return skuParams;
        }

        public void setSkuParams(List<SkuParamsBean> skuParams) {
            this.skuParams = skuParams;
        }

        public static class SkuParamsBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
