/*
 * A serializable page of orders, so whole orders, down to each product, can be put into Intent or
 * Bundle extras. Every nested class implements Serializable too, because one non-serializable
 * field type would make serializing the page fail.
 */
package com.evberex.karry.mine.order;

import java.io.Serializable;
import java.util.List;

/** One page of the user's mall orders; bottom tells that no further page follows. */
public class NewOrderList implements Serializable {
    public List<DataBean> data;
    public boolean bottom;

    public static class DataBean implements Serializable {
        public String id;
        public String serialNumber;
        public String deliverySn;
        public String commodity;
        public String consignee;
        public String phone;
        public String address;
        public String userRemark;
        /**
         * status and payType are numeric codes held as doubles; nothing here defines what their
         * values mean.
         */
        public double status;
        public double payType;
        public double payCash;
        public double payCredit;
        public long createTime;
        public boolean isEnableComment;
        public List<ProductsBean> products;

        public static class ProductsBean implements Serializable {
            private String orderId;
            private String productId;
            private String name;
            private String productPic;
            private boolean commented;
            private double productPrice;

            public String getOrderId() { return orderId; }
            public String getProductId() { return productId; }
            public String getName() { return name; }
            public String getProductPic() { return productPic; }
            public boolean isCommented() { return commented; }
            public double getProductPrice() { return productPrice; }
            /**
             * commented is the only product field with a setter; every other field is read-only.
             */
            public void setCommented(boolean commented) { this.commented = commented; }
        }
    }
}
