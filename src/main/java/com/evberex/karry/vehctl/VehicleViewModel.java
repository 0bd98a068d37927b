/*
 * Android ViewModel for vehicle remote control and status. It loads the function list, vehicle
 * details and status through TBoxApi, sends remote commands through TBoxRmtCtrl, and listens to
 * MQTT pushes through TBoxManager. Results mostly reach the UI through LiveData fields; a few
 * loaders hand their result to a SimpleListener instead. When the server accepts a command, a
 * main-looper Handler message keyed by its sendId hash is queued; the matching MQTT op push
 * removes it, otherwise it fires after about 15 seconds and is reported as a timeout. While such a
 * message is pending, status pushes are dropped and API status results are replaced by null, and
 * every write of the cached status happens under the static LOCK.
 */
package com.evberex.karry.vehctl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.evberex.karry.model.DriveDehaviorDayBean;
import com.evberex.karry.tbox.ObjectPartialUpdate;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.TBoxRmtCtrl;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.DriveDehaviorBean;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.tbox.bean.RemoteCtrlResponse;
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse;
import com.evberex.karry.tbox.bean.VehFuncBean;
import com.evberex.karry.tbox.bean.VehFuncListBean;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleBindBean;
import com.evberex.karry.tbox.bean.VehicleListBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.Logger;
import com.common.aac.event.SingleLiveEvent;
import com.common.aac.vm.BaseViewModel;
import com.lib.ut.util.GsonUtils;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.ToastUtils;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.FenceInfo;
import com.zenrilia.winmunet.bean.PageInfos;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class VehicleViewModel extends BaseViewModel {
    private static final String TAG = "veh_ctrl";
    /**
     * Error code carried by each timeout callback built in onHandleMessage; non-timeout codes come
     * from NumberUtils.parseInt of the server code or from the send-failure callback.
     */
    public static final int UNKNOWN_ERROR = Integer.MIN_VALUE;
    /**
     * Window in ms, counted from TBoxManager's last vehicle-control time, during which status
     * pushes without a doorLock key are dropped.
     */
    private static final int VEH_CTRL_TIME = 3000;
    /**
     * Total time in ms a sent command may wait for its MQTT result; the queued timeout delay is
     * this minus the time the send request itself took.
     */
    private static final int INTERVAL = 15 * 1000;
    //是否自动连接
    private boolean mBleAutoConnect;
    private int mReConnectCount = 2;
    /**
     * Static, so one lock is shared by every instance of this view model; each replacement of
     * mVehicleStatusBean and the post of that value happen together under it.
     */
    private static final Object LOCK = new Object();

    /**
     * Age limit of 5 minutes (300000 ms) for the TBox acquisitionTime of a pushed status; older
     * pushes are dropped.
     */
    private static final long ACQUISITION_TIME_OUT = 60 * 5 * 1000L;

    /**
     * Last accepted status and the base that MQTT partial pushes merge into; it is replaced only
     * under LOCK, by initVehicleStatus, the status API or an accepted push.
     */
    private volatile VehicleStatusBean mVehicleStatusBean;
    private LionRequestListener<JSONObject> mVehStatusListener;

    private LionRequestListener<RemoteCtrlResponse> mRmtCtrlListener;

    private LionRequestListener<VehicleStatusBean> mBleVehStatusListener;

    /**
     * Message codes (sendId hash codes) of accepted commands; hasUnHandlerMessages asks the
     * handler which of them still have a queued timeout. Entries are removed only by
     * releaseMqttListener.
     */
    private HashSet<Integer> mMsgPool = new HashSet<>();
    /**
     * Gets the MQTT connect result, or true at once when startListenerMqtt finds MQTT already
     * connected.
     */
    SingleLiveEvent<Boolean> mTBoxReady = new SingleLiveEvent<>();

    /**
     * Each status to show, from initVehicleStatus, the status API or an accepted push; the API
     * path posts null while a command is pending, and its failure path re-posts the cached value.
     */
    public SingleLiveEvent<VehicleStatusBean> mVehicleStatusLiveData = new SingleLiveEvent<>();
    MutableLiveData<VehFuncListBean> mFunctions = new MutableLiveData<VehFuncListBean>();
    /**
     * One RemoteCtrlCallback per command outcome: MQTT result, BLE result, rejected send or
     * timeout.
     */
    public SingleLiveEvent<RemoteCtrlCallback> mRemoteCtrl = new SingleLiveEvent<RemoteCtrlCallback>();
    /**
     * Default vehicle details completed with bindNo and authCode taken from the binding list.
     */
    MutableLiveData<VehicleBean> mVehicleInfo = new MutableLiveData<VehicleBean>();

    public VehicleViewModel(Application application) {
        super(application);
    }

    public void initVehicleStatus(VehicleStatusBean vehicleStatusBean) {
        initVehicleStatus(vehicleStatusBean, false);
    }

    /**
     * A null bean leaves the cached status untouched; with requestWhenNull it starts an API query
     * whose result arrives later through mVehicleStatusLiveData.
     */
    public void initVehicleStatus(VehicleStatusBean vehicleStatusBean, boolean requestWhenNull) {
        if (vehicleStatusBean == null) {
            if (requestWhenNull) {
                queryVehicleStatus();
            }
            return;
        }
        synchronized (LOCK) {
            mVehicleStatusBean = vehicleStatusBean;
            mVehicleStatusLiveData.postValue(mVehicleStatusBean);
        }
    }


    public void refreshTspToken() {
        TBoxManager.getInstance().refreshTspToken(null);
    }

    public SingleLiveEvent<RemoteCtrlCallback> getRemoteCtrl() {
        return mRemoteCtrl;
    }

    public SingleLiveEvent<Boolean> getTBoxReady() {
        return mTBoxReady;
    }

    /**
     * Connects MQTT if needed and then registers both the op-result and status-push listeners;
     * when the connect reports false nothing is registered and observers only see false on
     * mTBoxReady. Timeouts of commands sent before the op listener is registered are not cancelled
     * by anything in this class.
     */
    public void startListenerMqtt() {
        if (!TBoxManager.getInstance().isMqttConnected()) {
            //检查mqtt连接状态
            TBoxManager.getInstance().connectMqtt(c -> {
                // The connect callback's value is cast to Boolean, so it must deliver a Boolean.
                mTBoxReady.postValue((Boolean) c);
                if ((Boolean) c) {
                    //监听op回调
                    realListenerMqtt();
                }
            });
        } else {
            mTBoxReady.postValue(true);
            realListenerMqtt();
        }
    }

    /**
     * Both listener objects are created once per instance and reused, so repeated calls hand the
     * same instances to TBoxManager.
     */
    private void realListenerMqtt() {
        listenerMqttOP();
        listenerMqttVehStatus();
    }

    private void listenerMqttOP() {
        if (mRmtCtrlListener == null) {
            mRmtCtrlListener = new LionRequestListener<RemoteCtrlResponse>() {
                @Override
                public void onSuccess(RemoteCtrlResponse data, String extra) {
                    Log.d(TAG, "监听远控操作  ---> onSuccess() called with: data = [" + JSON.toJSONString(data) + "], msg = [" + extra + "]");
                    // Only the code "1000" counts as success; the text then comes from message,
                    // otherwise from filedReason.
                    boolean success = "1000".equals(data.code);
                    int errorCode = NumberUtils.parseInt(data.code);
                    String msg = success ? data.message : data.filedReason;
                    // The timeout was queued under this same sendId hash (0 for a null sendId);
                    // removing it stops the timeout callback. If the push comes after the timeout
                    // already fired, observers get both the timeout and this result.
                    int what = data.sendId != null ? data.sendId.hashCode() : 0;
                    mHandler.removeMessages(what);
                    handleMqttRemoteCtrlCallback(data.cmdCode, data.sendId, success, errorCode, msg);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    Log.d(TAG, "onFailure() called with: errorCode = [" + errorCode + "], msg = [" + msg + "]");
                }
            };
        }
        TBoxManager.getInstance().listenerOpCallback(mRmtCtrlListener);
    }

    /**
     * 监听车辆状态批量推送
     */
    private void listenerMqttVehStatus() {
        // A push passes ordered filters before it replaces the cache: pending command, the dispose
        // check, then under LOCK a stale uploadTime, the 3 s window after a vehicle control, and
        // acquisition age.
        if (mVehStatusListener == null) {
            mVehStatusListener = new LionRequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data, String msg) {
                    //有未处理的远控消息，丢弃mqtt消息
                    if (hasUnHandlerMessages()) {
                        Log.w("veh_tbox", "还有未处理的远控，丢弃mqtt消息");
                        return;
                    }

                    //蓝牙已连接,丢弃mqtt消息
                    if (disposeMqttVehStatus()) {
                        Log.w("veh_tbox", "蓝牙已连接，丢弃mqtt消息");
                        return;
                    }

                    // Merging and all later checks run under LOCK, so no API result or other push
                    // can replace mVehicleStatusBean between the merge and the store.
                    synchronized (LOCK) {
                        // With no cached status the base is 0, so the upload-time check can only
                        // drop a push whose merged uploadTime is negative.
                        long beforeMaxUploadTime = mVehicleStatusBean != null ? mVehicleStatusBean.uploadTime : 0;
                        VehicleStatusBean result = ObjectPartialUpdate.merge(mVehicleStatusBean, data);
                        Log.d(TAG, "合并后的数据 onSuccess: result  " + JSON.toJSONString(result));
                        //丢弃比当前状态更早的消息
                        if (result.uploadTime < beforeMaxUploadTime){
                            Log.e("veh_tbox", "新消息是延时消息，丢弃mqtt消息" );
                            return;
                        }

                        //车控后3s内的推送，除车门锁状态外都丢弃
                        long vehCtrlTo = System.currentTimeMillis() - TBoxManager.getInstance().getVehCtrlTime();
                        if (vehCtrlTo < VEH_CTRL_TIME && !data.has("doorLock")) {
                            Log.e("veh_tbox", "3s内收到的推送消息，丢弃mqtt消息");
                            return;
                        }

                        //过滤延时信息，不超过5分钟
                        if (result.acquisitionTime > 0 && (System.currentTimeMillis() - result.acquisitionTime) > ACQUISITION_TIME_OUT) {
                            // Applied only when acquisitionTime is positive. Example: acquired 6
                            // minutes ago gives 360000 > 300000 ms, so it is dropped; 4 minutes
                            // ago passes.
                            Log.e("veh_tbox", "TBOX 5分钟前采集的消息，丢弃mqtt消息" );
                            return;
                        }
                        Log.w("veh_tbox", VehicleViewModel.this.toString() + " mqtt 消息刷新UI:");
                        // Only a push that passed every filter becomes the cached reference; a
                        // dropped push leaves the reference as it was.
                        mVehicleStatusBean = result;
                        mVehicleStatusLiveData.postValue(mVehicleStatusBean);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                }
            };
        }
        TBoxManager.getInstance().listenerVehicleStatusChanged(mVehStatusListener);
    }


    public void listenerBleVehStatus() {
    }

    private boolean disposeMqttVehStatus() {
        return false;
    }

    /**
     * True while any accepted command still has its timeout message queued, meaning neither its
     * MQTT result nor its timeout has been handled. Fired or removed entries stay in mMsgPool but
     * no longer count, since hasMessages finds nothing for them.
     */
    private boolean hasUnHandlerMessages() {
        if (mHandler == null) {
            return false;
        }
        for (Integer msg : mMsgPool) {
            if (mHandler.hasMessages(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike startListenerMqtt, does nothing when MQTT is already connected: no mTBoxReady post
     * and no listener registration.
     */
    public void refreshTBoxConnectStatus() {
        if (!TBoxManager.getInstance().isMqttConnected()) {
            TBoxManager.getInstance().connectMqtt(c -> {
                mTBoxReady.postValue((Boolean) c);
                if ((Boolean) c) {
                    //监听op回调
                    realListenerMqtt();
                }
            });
        }
    }

    /**
     * 获取车辆可以操作的功能
     */

    public void queryVehicleFunctions() {
        queryVehicleFunctions(false);
    }

    /**
     * Posts the given list filtered by buildBleFunList, not the full list.
     */
    public void setVehicleFunctions(VehFuncListBean vehFuncListBean) {
        mFunctions.postValue(buildBleFunList(vehFuncListBean));
    }

    /**
     * Cache-first: a cached list is posted at once and then refreshed in the background, reposting
     * only if the server list differs; with no cache the server result is stored and posted.
     * showBle posts the filtered list from buildBleFunList instead of the full one.
     */
    public void queryVehicleFunctions(boolean showBle) {
        Log.d(TAG, "queryVehicleFunctions() called with: onlyBleCtrl = [" + showBle + "]");
        VehFuncListBean data = TBoxManager.getInstance().getVehFuncListBean();
        if (null != data) {
            if (showBle) {
                mFunctions.postValue(buildBleFunList(data));
                requestVehFunctions(false, true);
            } else {
                mFunctions.postValue(data);
                requestVehFunctions(false, false);
            }
            return;
        }
        requestVehFunctions(true, showBle);
    }

    private void requestVehFunctions(boolean updateCache, boolean showBle) {
        Log.d(TAG, "requestVehFunctions() called with: forceUpdate = [" + updateCache + "], onlyBleCtrl = [" + showBle + "]");
        TBoxApi.getVehFunctions(new LionRequestListener<VehFuncListBean>() {
            @Override
            public void onSuccess(VehFuncListBean result, String msg) {
                if (updateCache) {
                    TBoxManager.getInstance().updateVehFuncListBean(result);
                    if (showBle) {
                        mFunctions.postValue(buildBleFunList(result));
                    } else {
                        mFunctions.postValue(result);
                    }
                } else {
                    // Change detection compares the Gson JSON of the cached and fetched lists, so
                    // any difference in serialized form, including order, is stored and posted
                    // again.
                    String cacheJson = GsonUtils.toJson(TBoxManager.getInstance().getVehFuncListBean());
                    String remoteJson = GsonUtils.toJson(result);
                    if (!TextUtils.equals(remoteJson, cacheJson)) {
                        TBoxManager.getInstance().updateVehFuncListBean(result);
                        if (showBle) {
                            mFunctions.postValue(buildBleFunList(result));
                        } else {
                            mFunctions.postValue(result);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed fetch only shows a toast; mFunctions keeps whatever was posted before,
                // which is nothing when there was no cache.
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Builds a new list bean holding only functions whose cmdCode is "00623", the code also used
     * by cmdVehicleFortification, and copies modelCode and materDesc. A null funs list gives an
     * empty list; remoteData itself is dereferenced and must not be null.
     */
    private VehFuncListBean buildBleFunList(VehFuncListBean remoteData) {
        List<VehFuncBean> list = new ArrayList<>();
        VehFuncListBean data = new VehFuncListBean();
        List<VehFuncBean> vehFuncBeans = remoteData.funs;
        if (vehFuncBeans != null) {
            for (VehFuncBean vehFuncBean : vehFuncBeans) {
                if (TextUtils.equals("00623", vehFuncBean.cmdCode)) {
                    list.add(vehFuncBean);
                }
            }
        }
        data.funs = list;
        data.modelCode = remoteData.modelCode;
        data.materDesc = remoteData.materDesc;
        return data;
    }


    public void queryVehicleStatus() {
        queryVehicleStatus(false);
    }

    /**
     * 车辆状态查询
     */
    public void queryVehicleStatus(boolean showLoading) {
        // When showLoading is true, the loading view is hidden again on both success and failure.
        Log.e("veh_tbox", "开始查询TBox状态...");
        if (showLoading) {
            showLoading(true, "");
        }
        TBoxApi.getVehicleStatus(new LionRequestListener<VehicleStatusBean>() {
            @Override
            public void onSuccess(VehicleStatusBean data, String msg) {
                dismissLoading();
                if (data != null) {
                    Log.e(TAG, "veh status:" + GsonUtils.toJson(data));
                }
                //有未处理的远控，返回null
                if (hasUnHandlerMessages()) {
                    Log.w("veh_tbox", "还有未处理的远控，返回null消息");
                    // Observers receive null here instead of the fetched bean, and the cache is
                    // left as it was.
                    mVehicleStatusLiveData.postValue(null);
                    return;
                }
                if (data == null) {
                    return;
                }
                synchronized (LOCK) {
                    // An API result replaces the cache whole, so later pushes merge into this
                    // bean.
                    data.fromApi = true;
                    mVehicleStatusBean = data;
                    mVehicleStatusLiveData.postValue(mVehicleStatusBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
                ToastUtils.showShort(message);
                synchronized (LOCK) {
                    // On failure observers get the current cached status again, which is null if
                    // nothing was ever loaded.
                    mVehicleStatusLiveData.postValue(mVehicleStatusBean);
                }
            }
        });
    }

    /**
     * Two paths: when the stored default vehicle is missing or has no modelCode, its details are
     * fetched for the default VIN, completed from the binding list and stored; otherwise the
     * stored bean is only completed and posted, without updateDefaultVehicle. Failures of either
     * request are ignored and post nothing.
     */
    public void getDefaultVehicleInfo() {
        VehicleBean defaultVehicle = TBoxManager.getInstance().getDefaultVehicle();
        if (defaultVehicle == null || TextUtils.isEmpty(defaultVehicle.modelCode)) {
            String defaultVin = TBoxManager.getInstance().getDefaultVin();
            TBoxApi.getVehicleInfo(defaultVin, new LionRequestListener<VehicleBean>() {
                @Override
                public void onSuccess(VehicleBean vehicleBean, String s) {
                    if (vehicleBean != null) {
                        TBoxApi.getVehicleList(new LionRequestListener<VehicleListBean>() {
                            @Override
                            public void onSuccess(VehicleListBean vehicleListBeans, String msg) {
                                // bindDtos and grantDtos are searched as one list; every entry
                                // whose vin matches copies bindNo and authCode, stores and posts,
                                // so duplicate matches post more than once and no match posts
                                // nothing.
                                List<VehicleBindBean> list = new ArrayList<>();
                                if (vehicleListBeans != null) {
                                    if (vehicleListBeans.bindDtos != null) {
                                        list.addAll(vehicleListBeans.bindDtos);
                                    }
                                    if (vehicleListBeans.grantDtos != null) {
                                        list.addAll(vehicleListBeans.grantDtos);
                                    }
                                    for (VehicleBindBean vBean : list) {
                                        if (vBean != null && TextUtils.equals(defaultVin, vBean.vin)) {
                                            vehicleBean.bindNo = vBean.bindNo;
                                            vehicleBean.authCode = vBean.authCode;
                                            vehicleBean.vin = defaultVin;
                                            TBoxManager.getInstance().updateDefaultVehicle(vehicleBean);
                                            mVehicleInfo.postValue(vehicleBean);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                }
            });
        } else {
            TBoxApi.getVehicleList(new LionRequestListener<VehicleListBean>() {
                @Override
                public void onSuccess(VehicleListBean vehicleListBeans, String msg) {
                    List<VehicleBindBean> list = new ArrayList<>();
                    if (vehicleListBeans != null) {
                        if (vehicleListBeans.bindDtos != null) {
                            list.addAll(vehicleListBeans.bindDtos);
                        }
                        if (vehicleListBeans.grantDtos != null) {
                            list.addAll(vehicleListBeans.grantDtos);
                        }
                        for (VehicleBindBean vBean : list) {
                            // A match sets bindNo and authCode on the bean returned by
                            // getDefaultVehicle before posting it.
                            if (vBean != null && TextUtils.equals(defaultVehicle.vin, vBean.vin)) {
                                defaultVehicle.bindNo = vBean.bindNo;
                                defaultVehicle.authCode = vBean.authCode;
                                mVehicleInfo.postValue(defaultVehicle);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                }
            });
        }
    }

    /**
     * Fetches details for the given vin, stamps that vin on the result and stores it as the
     * default vehicle before calling listener; a null result or a failure calls nothing but still
     * hides the loading view.
     */
    public void getDefaultVehicleInfo(String vin, boolean showLoading, SimpleListener<VehicleBean> listener) {
        if (showLoading) {
            showLoading(true, null);
        }
        TBoxApi.getVehicleInfo(vin, new LionRequestListener<VehicleBean>() {
            @Override
            public void onSuccess(VehicleBean vehicleBean, String s) {
                dismissLoading();
                if (vehicleBean != null) {
                    vehicleBean.vin = vin;
                    TBoxManager.getInstance().updateDefaultVehicle(vehicleBean);
                    if (listener != null) {
                        listener.onDone(vehicleBean);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                dismissLoading();
            }
        });
    }

    /**
     * listener gets the list only on a non-null success; a failure only hides the loading view.
     */
    public void getVehicleList(String vin, boolean showLoading, SimpleListener<VehicleListBean> listener) {
        if (showLoading) {
            showLoading(true, null);
        }
        TBoxApi.getVehicleList(new LionRequestListener<VehicleListBean>() {
            @Override
            public void onSuccess(VehicleListBean vehicleListBean, String s) {
                dismissLoading();
                if (vehicleListBean != null) {
                    if (listener != null) {
                        listener.onDone(vehicleListBean);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                dismissLoading();
            }
        });
    }

    /**
     * Loads drive behaviour between DateUtil's start and end of the current day with PageInfos(1,
     * 1000) and sums trip mileage for listener.
     */
    public void getVehicleDailyMileage(SimpleListener<String> listener) {
        PageInfos pageInfos = new PageInfos(1L, 1000L);

        Date date = new Date();
        VehicleAuthCompatible.loadDriveBehaviorList(pageInfos, DateUtil.getDayStartTime(date), DateUtil.getDayEndTime(date), (DriveDehaviorBean driveDehaviorBean) -> {
            if (driveDehaviorBean != null
                    && driveDehaviorBean.getBehaviorTrips() != null) {
                List<DriveDehaviorBeanBehaviorTrips> behaviorTrips = driveDehaviorBean.getBehaviorTrips();
                DriveDehaviorDayBean driveDayBean = new DriveDehaviorDayBean();
                for (int i = 0; i < behaviorTrips.size(); i++) {
                    DriveDehaviorBeanBehaviorTrips vehicleBehavior = behaviorTrips.get(i);
                    if (vehicleBehavior != null) {
                        // Trips with tripStartTime 0 are skipped. The sum is truncated to int at
                        // each step: trips "12.7" and "3.6" give (int)12.7=12, then
                        // (int)(3.6+12)=15, so "15KM". A mileage string that is not a number makes
                        // Double.parseDouble throw.
                        if (vehicleBehavior.getTripStartTime() != 0) {
                            driveDayBean.setDailyMileage((int) (Double.parseDouble(vehicleBehavior.getTripMileage()) + driveDayBean.getDailyMileage()));
                        }
                    }
                }
                // listener is called only when the behaviour bean and its trip list are non-null.
                if (listener != null) {
                    listener.onDone(driveDayBean.getDailyMileage() + "KM");
                }
            }
        });
    }

    /**
     * 车门设防/解防
     */
    public void cmdVehicleFortification(boolean lock) {
        Log.e(TAG, "车门设防操作 lock=" + lock);
        // Each sending command builds its own listener tagged with a cmdCode, which is used in the
        // failure callback; the outcome arrives later on mRemoteCtrl, not from this call.
        TBoxRmtCtrl.cmdVehicleFortification(lock, buildLionRmtCtrlRequestListener("00623"));
    }


    /**
     * 后备箱锁的操作
     */
    public void cmdVehicleTrunkDoor(boolean open) {
        Log.e(TAG, "后备箱操作 open=" + open);
    }


    /**
     * 手动空调
     */
    public void cmdVehManualAirConditioner(boolean open, int windSpeed) {
        Log.e(TAG, "手动空调 open=" + open);
    }


    /**
     * 快速制冷
     */
    public void cmdAirQuickCool(boolean open) {
        Log.e(TAG, "快速制冷 open=" + open);
    }


    /**
     * 快速制热
     */
    public void cmdAirQuickHot(boolean open) {
        Log.e(TAG, "快速制热 open=" + open);
    }

    /**
     * 高温抑菌
     */
    public void cmdHighTempKillGerms(boolean open) {
        Log.e(TAG, "高温抑菌 open=" + open);
    }


    /**
     * 自动空调模式
     */
    public void cmdAutoAirMode(boolean open) {
        Log.e(TAG, "自动空调模式 open=" + open);
    }


    /**
     * 自动空调设置
     */
    public void cmdAutoAirSetting(boolean open) {
        Log.e(TAG, "自动空调设置 open=" + open);
    }


    /**
     * 智能除霜
     */
    public void cmdSmtDefrost(boolean open) {
        Log.e(TAG, "智能除霜 open=" + open);
    }


    /**
     * 一键通风
     */
    public void cmdVentilate(boolean open) {
        Log.e(TAG, "一键通风 open=" + open);
    }

    /**
     * 空调清洁
     */
    public void cmdAirClear(boolean open) {
        Log.e(TAG, "空调清洁 open=" + open);
    }

    /**
     * 远程寻车
     */
    public void cmdFindVeh() {
        Log.e(TAG, "远程寻车");
        // As with the other sending commands, a rejected send reports at once, while an accepted
        // one waits for its MQTT result or timeout.
        TBoxRmtCtrl.cmdFindVeh(buildLionRmtCtrlRequestListener("00625"));
    }

    /**
     * 灯光操作
     */

    public void cmdDippedHeadLight(boolean open) {
        Log.e(TAG, "近光灯：open=" + open);
        TBoxRmtCtrl.cmdDippedHeadLight(open, buildLionRmtCtrlRequestListener("00627"));
    }


    /**
     * 智能保温
     */
    public void cmdSmartKeepWarm(boolean open) {
        Log.e(TAG, "智能保温：open=" + open);
        TBoxRmtCtrl.cmdSmartKeepWarm(open, buildLionRmtCtrlRequestListener("00629"));
    }


    /**
     * 电池均衡
     */
    public void cmdBatteryBalance(boolean open) {
        Log.e(TAG, "电池均衡：open=" + open);
        TBoxRmtCtrl.cmdBatteryBalance(open, buildLionRmtCtrlRequestListener("00637"));
    }

    /**
     * 一键回家
     */
    public void cmdOneKeyGoHome() {
        Log.e(TAG, "一键回家");
    }

    /**
     * 方向盘加热
     */
    public void cmdSteeringWheelHot(boolean open) {
        Log.e(TAG, "方向盘加热");
    }

    /**
     * 一键迎宾
     */
    public void cmdOneKeyWelcome() {
        Log.e(TAG, "一键迎宾");
    }


    /**
     * 即刻充电
     */
    public void cmdChargeNow() {
        Log.e(TAG, "即刻充电");
    }

    /**
     * 充电预约
     */
    public void cmdChargeAppointment(String userId, CmdChargeBean cmdChargeBean) {
        // userId and the bean go straight to TBoxRmtCtrl; the outcome reaches mRemoteCtrl like the
        // other commands.
        TBoxRmtCtrl.cmdChargeAppointment(userId, cmdChargeBean, buildLionRmtCtrlRequestListener("00720"));
    }


    /**
     * 取消预约充电
     */
    public void cmdCancelChargeAppointment(String flowId) {
        Log.e(TAG, "取消预约充电");
    }

    /**
     * ota 升级
     */
    public void cmdOtaUpgrade(String taskId) {
        Log.e(TAG, "ota 升级");
    }


    /**
     * 预约出行控制
     */
    public void cmdReservationTravelControl(String userId, CmdReservationTravelBean cmdReservationTravel) {
        TBoxRmtCtrl.handleCmdReservationTravelControl(userId, cmdReservationTravel, buildLionRmtCtrlRequestListener("00810"));
    }


    /**
     * 围栏相关的指令
     */

    public void addFenceInfo(FenceInfo fenceInfo) {
        TBoxRmtCtrl.addFenceInfo(fenceInfo, buildLionRmtCtrlRequestListener("00635"));
    }


    /**
     * 冷机控制
     */
    public void cmdColdMachineCtrl(ColdMachineControlBean bean) {
        TBoxRmtCtrl.cmdColdMachineCtrl(bean, buildLionRmtCtrlRequestListener("00832"));
    }


    /**
     * Runs when a command's timeout message fires. An obj of true, as set by getBleHandleMsg,
     * marks a BLE timeout; any other obj, including the null left by sendEmptyMessageDelayed,
     * means false. The callback carries empty cmdCode and sendId and UNKNOWN_ERROR.
     */
    private void onHandleMessage(Message msg) {
        boolean bleCtrl = msg != null && msg.obj != null && msg.obj instanceof Boolean ? (boolean) msg.obj : false;
        handleRemoteCtrlTimeoutCallback("", "", false, UNKNOWN_ERROR, null, bleCtrl);
    }


    /**
     * MQTT results and rejected sends enter here; BLE results enter through
     * handleBleRemoteCtrlCallback with an empty sendId. Neither path is marked as a timeout.
     */
    public void handleMqttRemoteCtrlCallback(String cmdCode, String sendId, boolean success, int errorCode, String errorMsg) {
        handleRemoteCtrlCallback(cmdCode, sendId, success, errorCode, errorMsg, false);
    }

    public void handleBleRemoteCtrlCallback(String cmdCode, boolean success, int errorCode, String errorMsg) {
        handleRemoteCtrlCallback(cmdCode, "", success, errorCode, errorMsg, true);
    }

    private void handleRemoteCtrlCallback(String cmdCode, String sendId, boolean success, int errorCode, String errorMsg, boolean bleCtrl) {
        handleRemoteCtrlCallback(cmdCode, sendId, success, errorCode, errorMsg, bleCtrl, false);
    }

    private void handleRemoteCtrlTimeoutCallback(String cmdCode, String sendId, boolean success, int errorCode, String errorMsg, boolean bleCtrl) {
        handleRemoteCtrlCallback(cmdCode, sendId, success, errorCode, errorMsg, bleCtrl, true);
    }

    /**
     * Builds and posts each RemoteCtrlCallback. cmdCodeHash comes from
     * TBoxManager.coverRemoteCmdCode of cmdCode, which is empty for timeouts. LiveData.postValue
     * keeps only the last value posted before the main thread runs, so outcomes posted in quick
     * succession can reach observers as one.
     */
    private void handleRemoteCtrlCallback(String cmdCode, String sendId, boolean success, int errorCode, String errorMsg, boolean bleCtrl, boolean timeout) {
        Logger.d("veh_tbox", "处理远控回调 handleRemoteCtrlCallback  ");
        Logger.d("veh_tbox", "handleRemoteCtrlCallback() called with: cmdCode = [" + cmdCode + "], sendId = [" + sendId + "], success = [" + success + "], errorCode = [" + errorCode + "], msg = [" + errorMsg + "], bleCtrl = [" + bleCtrl + "], timeOut = [" + timeout + "]");
        RemoteCtrlCallback rmtCtrlCallback = new RemoteCtrlCallback();
        rmtCtrlCallback.cmdCode = cmdCode;
        rmtCtrlCallback.cmdCodeHash = TBoxManager.coverRemoteCmdCode(cmdCode);
        rmtCtrlCallback.success = success;
        rmtCtrlCallback.errorCode = errorCode;
        rmtCtrlCallback.msg = errorMsg;
        rmtCtrlCallback.sendId = sendId;
        rmtCtrlCallback.bleCtrl = bleCtrl;
        rmtCtrlCallback.timeout = timeout;
        mRemoteCtrl.postValue(rmtCtrlCallback);
    }

    /**
     * Builds a message for msgIdx from mHandler and marks obj true, so onHandleMessage reports its
     * timeout with bleCtrl true.
     */
    private Message getBleHandleMsg(int msgIdx) {
        Message message = mHandler.obtainMessage(msgIdx);
        if (message == null) {
            message = new Message();
            message.what = msgIdx;
        }
        //ble msg
        message.obj = true;
        return message;
    }

    public boolean supportBleCtrl(VehFuncListBean vehFuncListBean) {
        return false;
    }


    /**
     * The connection checks only log; the command is sent whatever the state. startTime is taken
     * when the listener is built, right before sending, so the time the send request takes counts
     * against INTERVAL.
     */
    private LionRequestListener buildLionRmtCtrlRequestListener(String cmdCode) {
        if (!TBoxManager.getInstance().isMqttConnected()) {
            Log.e("veh_tbox", "================ERROR: MQTT 未连接上，请检查代码====================");
        }

        if (!TBoxManager.getInstance().isMqttHWConnected()) {
            Log.e("veh_tbox", "================ERROR:  HW MQTT 未连接上，请确认当前使用华为云相关的远控指令====================");
        } else {
            Log.e("veh_tbox", "================HW MQTT 已连接上====================");
        }

        long startTime = System.currentTimeMillis();
        return new LionRequestListener<SimpleRemoteCtrlResponse>() {
            @Override
            public void onSuccess(SimpleRemoteCtrlResponse data, String msg) {
                Log.d(TAG, "onSuccess() called with: data = [" + data + "], msg = [" + msg + "]");


                if (data != null) {
                    // Accepted send: its sendId hash goes into mMsgPool and a timeout message with
                    // that code is queued, to be removed by the op listener when the result
                    // arrives. A null data only logs, so no timeout is queued and
                    // hasUnHandlerMessages ignores this command.
                    int what = data.sendId != null ? data.sendId.hashCode() : 0;
                    mMsgPool.add(what);
                    long elapse = System.currentTimeMillis() - startTime;
                    Log.d(TAG, "onSuccess: elapseTime : " + elapse);
                    // Example: a send that took 4000 ms leaves 15000-4000=11000 ms to wait; one
                    // that took 16000 ms gives -1000, so the timeout is queued with 0 delay and
                    // fires at once.
                    long delayTime = INTERVAL - elapse;
                    Log.d(TAG, "onSuccess: interval : " + delayTime);
                    //在时限内未收到推送结果则按超时处理
                    mHandler.sendEmptyMessageDelayed(what, delayTime > 0 ? delayTime : 0);
                }
                Log.e(TAG, "远控操作接口发送成功，等待推送消息:");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "远控操作失败: cmd=" + cmdCode + "errorCode=" + errorCode + "msg=" + msg);

                // A rejected send is reported at once as a failure with the command's cmdCode and
                // an empty sendId; no timeout is queued.
                handleMqttRemoteCtrlCallback(cmdCode, "", false, errorCode, msg);
            }
        };
    }


    public void listenerBleConnect() {
    }


    public void checkChargingDepend() {
    }

    private void requestConnectBlePermission(Context context, boolean autoConnect) {
    }

    private void bleConnectPermissionDeny(Context context, List<String> permissions, boolean never) {
    }

    public void bleSetDeFaultVeh() {
    }

    public void bleVehicleFortification(boolean lock) {
    }

    public void bleLogin() {
    }


    public void bleConnect(Context context, boolean autoConnect) {
    }

    public void bleDisconnect() {
        bleDisconnect(false);
    }

    public void bleDisconnect(boolean manual) {
    }

    private void realBleConnect(boolean granted, boolean autoConnect) {
    }

    /**
     * Bound to the main looper, so timeout callbacks run on the main thread; message codes are
     * sendId hash codes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg);
        }
    };

    @Override
    protected void onCleared() {
        // Listeners and pending timeouts are released before the base class clears.
        releaseMqttListener();
        super.onCleared();
    }

    /**
     * Removes every queued message, so no timeout callback fires after this, empties mMsgPool and
     * unregisters both MQTT listeners from TBoxManager. A later startListenerMqtt registers the
     * same listener objects again.
     */
    public void releaseMqttListener() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mMsgPool != null) {
            mMsgPool.clear();
        }
        TBoxManager.getInstance().removeRmtCtrlListeners(mRmtCtrlListener);
        TBoxManager.getInstance().removeVehStatusListeners(mVehStatusListener);
    }

    public void mqttDisconnect() {
        // Closes the connection through TBoxManager only; mTBoxReady is not posted here.
        TBoxManager.getInstance().disconnectMqtt();
    }

    public void mqttHWDisconnect() {
        TBoxManager.getInstance().disconnectMqttHW();
    }

    public void queryNameCert(Context context) {

    }

    public void setBleVehStatusLoopQuery() {
    }

    public void queryBleVehStatus(boolean showLoading) {

    }


    public void queryChargingInfo(boolean showLoading) {
    }

    public void queryChargingInfo(LionRequestListener listener) {
    }

    public void checkOTAUpgrade() {

    }

    public void startListenerMqttHW() {
    }
}
