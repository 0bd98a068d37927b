/*
 * Fields have getters only and nothing in this class sets them. Until they are filled, data stays
 * null and next stays false, which reads as no further page.
 */
package com.evberex.karry.mine.favourite.bean;

import java.util.List;

/** One page of the user's favourite products; next tells whether another page follows. */
public class FavoriteListBean {
    private List<DataBean> data;
    private boolean next;

    public List<DataBean> getData() { return data; }
    public boolean isNext() { return next; }

    public static class DataBean {
        private String productId;
        private String name;
        private String productPic;
        private double productPrice;
        private int stock;

        public String getProductId() { return productId; }
        public String getName() { return name; }
        public String getProductPic() { return productPic; }
        public double getProductPrice() { return productPrice; }
        public int getStock() { return stock; }
    }
}
