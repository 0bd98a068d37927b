/*
 * Pairs a detail view, which receives a loaded ProductEntity through refreshData, with a presenter
 * that starts that load from a product id string.
 */
package com.evberex.karry.store.detail;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.store.ProductEntity;

public interface ProductDetailContract {

    interface View extends BaseContract.BaseView<Presenter>{
        void refreshData(ProductEntity productEntity);
    }

    interface Presenter extends BaseContract.BasePresenter{
        void loadDetailData(String productId);
    }
}
