package com.evberex.karry.store.detail;

import com.evberex.karry.model.store.ProductEntity;

import java.util.List;

/** The product as the chosen SKU makes it (price, stock, image) and the SKU groups to pick from. */
public class SkuGet {
    public ProductEntity product;
    public List<AttrValuesBean> attrValues;

    /** One SKU group, e.g. colour, with its values. */
    public static class AttrValuesBean {
        private String name;
        private List<String> values;

        public String getName() {
            return name;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
