/*
 * Pairs a store screen's view, which receives banners and a single vehicle to show, with a
 * presenter that fetches banners, a default vehicle or a vehicle by id.
 */
package com.evberex.karry.store;

import com.evberex.karry.BaseContract;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.model.store.VehicleEntity;

import java.util.List;

public interface StoreContract {

    interface View extends BaseContract.BaseView {
        void refreshBanner(List<BannerEntity> bannerList);
        void refreshVehData(VehicleEntity vehicle);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getBannerData();
        void getVehData();
        void getVehDataById(String vehId);
    }
}
