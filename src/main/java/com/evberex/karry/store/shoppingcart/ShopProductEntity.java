package com.evberex.karry.store.shoppingcart;

/**
 * A product kept in the local shopping cart list (ShoppingCartUtil), matched by product id.
 */
public class ShopProductEntity {
    public String id;
}
