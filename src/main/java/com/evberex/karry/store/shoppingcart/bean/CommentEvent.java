/*
 * Carries a product id over EventBus from PostShopCommentActivity, after a successful post, to
 * DoubleShopListActivity.
 */
package com.evberex.karry.store.shoppingcart.bean;

public class CommentEvent {

    public String id;

    public CommentEvent(String id) {
        this.id = id;
    }
}
