/*
 * Holds a cart's items, and both the cart and each item implement Serializable. Each item's
 * checked flag is private and reached only through accessors, unlike the public data fields.
 * SpDataBean pairs describe an item's chosen attributes and are reused by the order classes.
 */
package com.evberex.karry.store.shoppingcart.bean;

import java.io.Serializable;
import java.util.List;

/** The shopping cart: its items with price, quantity, stock and the chosen SKU values. */
public class CartList implements Serializable {
    private List<CartItemsBean> cartItems;

    public List<CartItemsBean> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItemsBean> cartItems) {
        this.cartItems = cartItems;
    }

    public static class CartItemsBean implements Serializable {
        public long id;
        public String name;
        public String productPic;
        public double productPrice;
        /**
         * Quantity and stock are held as doubles rather than ints, so any comparison between them
         * is done in floating point.
         */
        public double productQuantity;
        public double stock;
        public List<SpDataBean> spData;
        /**
         * Starts false on a newly constructed item, and within this class only setChecked changes
         * it.
         */
        private boolean isChecked;

        public long getId() {
            return id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    /** One chosen SKU attribute, e.g. colour: red. */
    public static class SpDataBean implements Serializable {
        public String key;
        public String value;
    }
}
