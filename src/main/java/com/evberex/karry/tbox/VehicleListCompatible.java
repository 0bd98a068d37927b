/*
 * Keeps the cached vehicle-existence flag and the default vehicle in step with the account's
 * vehicle list. Both public methods call TBoxApi.getVehicleList and do all their work inside its
 * asynchronous callback. syncOwnerDefaultVehicle writes the TBoxCache flag, clears the default
 * vehicle when the account has none, and, when no default VIN was given, asks TBoxManager to sync
 * the first owned or else first granted vehicle. On success, that sync reports through the
 * listener from buildVehicleInfoListener, which posts a carLogin event. queryAllSDKVehicleList
 * writes the same flag and returns the merged list to a SimpleListener.
 */
package com.evberex.karry.tbox;

import android.text.TextUtils;

import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleBindBean;
import com.evberex.karry.tbox.bean.VehicleListBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.util.CarLoginEvent;
import com.evberex.karry.util.LiveDataBus;
import com.evberex.karry.util.TimberTag;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <p> Description :
 * 1.车列表数据同步
 * 2.没有选定默认车辆时，自动选择车列表中的第一辆车为默认车辆
 */
public class VehicleListCompatible {

    /**
     * 同步车主车列表
     *
     * @param defaultVin 默认车辆vin
     */
    public static void syncOwnerDefaultVehicle(String defaultVin) {
        // defaultVin is captured by the anonymous listener and only examined when the response
        // arrives.
        TBoxApi.getVehicleList(new LionRequestListener<VehicleListBean>() {
            @Override
            public void onSuccess(VehicleListBean vehicleListBean, String msg) {
                Timber.tag(TimberTag.TSP.name()).d("车辆列表数据: " + vehicleListBean);
                // A null default VIN and an empty one are treated the same; only in that case is a
                // vehicle picked automatically.
                boolean vinIsNull = TextUtils.isEmpty(defaultVin);
                if (null != vehicleListBean) {
                    List<VehicleBindBean> bindDtos = vehicleListBean.bindDtos;
                    boolean bindIsNotEmpty = bindDtos != null && !bindDtos.isEmpty(); // 车主
                    List<VehicleBindBean> grantDtos = vehicleListBean.grantDtos;
                    boolean grantIsNotEmpty = grantDtos != null && !grantDtos.isEmpty(); // 副车主
                    // With both lists null or empty, the flag is set to false and the default
                    // vehicle is removed, the same cleanup as a null response body.
                    if (!bindIsNotEmpty && !grantIsNotEmpty) {
                        TBoxCache.saveExistSDKVehicle(false);
                        TBoxManager.getInstance().removeDefaultVehicle(true);
                    } else {
                        TBoxCache.saveExistSDKVehicle(true);
                        // When a default VIN was supplied, only the flag is updated; that VIN is
                        // not checked against the returned lists.
                        if (vinIsNull) {
                            // The owned list is checked first, so with bindDtos [A] and grantDtos
                            // [B] vehicle A becomes the default.
                            if (vehicleListBean.bindDtos != null && !vehicleListBean.bindDtos.isEmpty()) {
                                String vin = vehicleListBean.bindDtos.get(0).vin;
                                // The boolean passed twice is true here, because this branch runs
                                // only when bindDtos is non-empty.
                                TBoxManager.getInstance().syncDefaultVehicle(vehicleListBean.bindDtos.get(0).bindNo,
                                        vehicleListBean.bindDtos.get(0).authCode, vin,
                                        bindIsNotEmpty, buildVehicleInfoListener(vin, bindIsNotEmpty));
                            } else if (vehicleListBean.grantDtos != null && !vehicleListBean.grantDtos.isEmpty()) {
                                // Reached only when bindDtos is null or empty, so the first
                                // granted vehicle is used instead.
                                String vin = vehicleListBean.grantDtos.get(0).vin;
                                TBoxManager.getInstance().syncDefaultVehicle(vehicleListBean.grantDtos.get(0).bindNo,
                                        vehicleListBean.grantDtos.get(0).authCode, vin,
                                        grantIsNotEmpty, buildVehicleInfoListener(vin, grantIsNotEmpty));
                            }
                        }
                    }
                    Timber.d("saveExistSDKVehicle true");
                } else {
                    Timber.e("saveExistSDKVehicle false");
                    TBoxCache.saveExistSDKVehicle(false);
                    TBoxManager.getInstance().removeDefaultVehicle(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the method only logs, leaving the cache flag and the default vehicle
                // as they were.
                Timber.e("getVehicleList fail: code=" + code + "msg=" + msg);
            }
        });
    }



    /**
     * Hands the account's SDK vehicles (owned first, then granted) to the listener; an empty list
     * when there are none, null when the list can't be fetched.
     */
    public static void queryAllSDKVehicleList(SimpleListener<List<VehicleBindBean>> listener) {
        TBoxApi.getVehicleList(new LionRequestListener<VehicleListBean>() {
            @Override
            public void onSuccess(VehicleListBean vehicleListBean, String msg) {
                // Owned vehicles are added before granted ones, so the list keeps that order.
                List<VehicleBindBean> all = new ArrayList<>();
                if (vehicleListBean != null && vehicleListBean.bindDtos != null) {
                    all.addAll(vehicleListBean.bindDtos);
                }
                if (vehicleListBean != null && vehicleListBean.grantDtos != null) {
                    all.addAll(vehicleListBean.grantDtos);
                }
                // Example: two owned and one granted vehicle give a three-item list and a true
                // flag, while both lists null gives an empty list and false.
                TBoxCache.saveExistSDKVehicle(!all.isEmpty());
                listener.onDone(all);
            }

            @Override
            public void onFailure(int code, String msg) {
                Timber.e("getVehicleList fail: code=" + code + "msg=" + msg);
                // Failure reports null without touching the cache, so callers can tell a failed
                // fetch from an account with no vehicles.
                listener.onDone(null);
            }
        });
    }

    /**
     * The returned listener handles the response of syncDefaultVehicle. On success it posts
     * "carLogin" to the CarLoginEvent channel of LiveDataBus; on failure it only logs.
     */
    private static LionRequestListener<VehicleBean> buildVehicleInfoListener(String vin, boolean primaryUser) {
        return new LionRequestListener<VehicleBean>() {
            @Override
            public void onSuccess(VehicleBean vehicleBean, String msg) {
                Timber.d("同步默认车辆 onSuccess: " + vehicleBean + msg);
                LiveDataBus.INSTANCE.with(CarLoginEvent.class).postValue("carLogin");
            }

            @Override
            public void onFailure(int code, String msg) {
                Timber.e("getVehicleList fail: code=" + code + "msg=" + msg);
            }
        };
    }
}
