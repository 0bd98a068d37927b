package com.evberex.karry.store.shoppingcart.bean;

import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo;

import java.util.List;

/** A product's reviews, newest first. */
public class ShopCommentList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One review in the list: the same fields as its detail, without the replies. */
    public static class DataBean extends CommentInfo {
    }
}
