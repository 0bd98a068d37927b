/*
 * A product id with an order quantity. The count is a plain int, and zero or negative counts are
 * not rejected.
 */
package com.zenrilia.winmunet.bean;

/**
 * A car-life product to order, and how many.
 */
public class Product {
    private String productId;
    private int count;

    public Product() {
    }

    public Product(String productId, int count) {
        this.productId = productId;
        this.count = count;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
