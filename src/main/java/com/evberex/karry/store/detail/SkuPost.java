/*
 * Mutable holder for a SKU selection: a quantity plus key/value string pairs, each holding an
 * attribute name and its chosen value as SkuItemView fills them. The same pair type appears both
 * in the top-level skuParams list and inside the SkuRequest wrapper. These two lists are separate
 * fields, and nothing here keeps them in step.
 */
package com.evberex.karry.store.detail;

import java.util.List;

public class SkuPost {

    private int quantity;
    private SkuRequest skuRequest;
    private List<SkuParamsBean> skuParams;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public SkuRequest getSkuRequest() {
        return skuRequest;
    }

    public void setSkuRequest(SkuRequest skuRequest) {
        this.skuRequest = skuRequest;
    }

    public List<SkuParamsBean> getSkuParams() {
        return skuParams;
    }

    public void setSkuParams(List<SkuParamsBean> skuParams) {
        this.skuParams = skuParams;
    }

    public static class SkuRequest {
        private List<SkuParamsBean> skuParams;

        public List<SkuParamsBean> getSkuParams() {
            return skuParams;
        }

        public void setSkuParams(List<SkuParamsBean> skuParams) {
            this.skuParams = skuParams;
        }
    }

    /**
     * One attribute choice. SkuItemView keeps a single instance and overwrites both fields on
     * every tap.
     */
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
