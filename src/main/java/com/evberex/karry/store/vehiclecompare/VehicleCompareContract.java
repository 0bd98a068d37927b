/*
 * Contract between the compare screen and its presenter: the view shows or hides progress, shows
 * each side's header and the merged rows, and the presenter loads one vehicle for the side chosen
 * by the flag.
 */
package com.evberex.karry.store.vehiclecompare;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.store.VehicleCompareModel;
import com.evberex.karry.model.store.VehicleEntity;

import java.util.List;

public interface VehicleCompareContract {
    interface View extends BaseContract.BaseView<Presenter> {

        void showProgressBar();

        void dismissProgressBar();

        void loadLeftVehInfoSuccess(VehicleEntity entity);

        void loadRightVehInfoSuccess(VehicleEntity entity);

        void refreshRecyclerView(List<VehicleCompareModel> list);
    }

    interface Presenter extends BaseContract.BasePresenter {

        /**
         * When isLeft is false, the right side is loaded.
         */
        void getLeftVehicleInfo(boolean isLeft, String vid);


    }
}
