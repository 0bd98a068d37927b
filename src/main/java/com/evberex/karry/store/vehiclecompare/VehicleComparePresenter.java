/*
 * Loads vehicle details for either side and merges them into grouped comparison rows. The latest
 * entity for each side is kept, so each new result can be paired with the other side's. Rows
 * always follow the left vehicle's groups and entries; right values are matched to them by
 * position. Nothing is listed until a left vehicle is present.
 */
package com.evberex.karry.store.vehiclecompare;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.model.store.VehCompareParametersModel;
import com.evberex.karry.model.store.VehicleCompareModel;
import com.evberex.karry.model.store.VehicleDetailEntity;
import com.evberex.karry.model.store.VehicleEntity;
import com.evberex.karry.model.store.VehicleRootConfigEntity;
import com.evberex.karry.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VehicleComparePresenter implements VehicleCompareContract.Presenter {
    private VehicleCompareContract.View mView;
    private final StoreLogic storeLogic;
    private VehicleEntity leftVehEntity;
    private VehicleEntity rightVehEntity;

    public VehicleComparePresenter(VehicleCompareContract.View view) {
        this.mView = view;
        this.storeLogic = new StoreLogic();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getLeftVehicleInfo(boolean isLeft, String vehicleId) {
        // An empty id is ignored, and the side's current vehicle stays.
        if (StringUtil.isEmpty(vehicleId)) {
            return;
        }
        // The side is cleared before the request, so if the load fails that side stays empty for
        // later merges.
        if (isLeft) {
            leftVehEntity = null;
        } else {
            rightVehEntity = null;
        }
        // Progress shows on subscribe and is dismissed after success or error; only a success
        // updates the view.
        storeLogic.getVehicleDetail(vehicleId).doOnSubscribe(disposable -> mView.showProgressBar()).doOnSuccess(vehicleEntity -> {
            parseVehEntity(isLeft, vehicleEntity);
        }).doAfterTerminate(() -> mView.dismissProgressBar()).subscribe(Subscriber.create());

    }

    private void parseVehEntity(boolean isLeft, VehicleEntity entity) {
        if (isLeft) {
            leftVehEntity = entity;
            mView.loadLeftVehInfoSuccess(leftVehEntity);
        } else {
            rightVehEntity = entity;
            mView.loadRightVehInfoSuccess(rightVehEntity);
        }
        // A right-only load fills its header but builds no rows, because rows come from the left
        // vehicle's configs.
        if (leftVehEntity == null) {
            return;
        }
        List<VehicleCompareModel> vehicleModelList = new ArrayList<>();
        // Example: left groups of 3 and 4 entries give 2 models, with 3 and 4 rows.
        for (int i = 0; i < leftVehEntity.configs.size(); i++) {
            VehicleRootConfigEntity entity1 = leftVehEntity.configs.get(i);
            VehicleCompareModel model = new VehicleCompareModel();
            model.title = entity1.name;

            List<VehCompareParametersModel> list = new ArrayList<>();
            for (int j = 0; j < entity1.value.size(); j++) {
                VehicleDetailEntity detail = entity1.value.get(j);
                VehCompareParametersModel model1 = new VehCompareParametersModel();
                model1.left = detail.value;
                model1.center = detail.name;
                // The right value is read at the same group i and entry j as the left one; with no
                // right vehicle the column is blank.
                model1.right = rightVehEntity != null ? rightVehEntity.configs.get(i).value.get(j).value : "";

                list.add(model1);
            }

            model.vehDetail = new ArrayList<>();
            model.vehDetail.addAll(list);
            vehicleModelList.add(model);
        }
        mView.refreshRecyclerView(vehicleModelList);
    }
}
