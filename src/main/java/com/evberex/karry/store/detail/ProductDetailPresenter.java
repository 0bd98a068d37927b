/*
 * Loads one product's details through StoreLogic and passes the result to the view. The subscribe
 * and unsubscribe hooks from the base contract do nothing here.
 */
package com.evberex.karry.store.detail;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;

public class ProductDetailPresenter implements ProductDetailContract.Presenter {

    private ProductDetailContract.View mView;
    private StoreLogic storeLogic;

    public ProductDetailPresenter(ProductDetailContract.View view) {
        mView = view;
        storeLogic = new StoreLogic();
    }



    @Override
    public void loadDetailData(String productId) {
        // refreshData runs only on a successful result; otherwise the view receives nothing from
        // this call.
        storeLogic.getProductDetail(productId)
                .doOnSuccess(mView::refreshData)
                .subscribe(Subscriber.create());
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }



}
