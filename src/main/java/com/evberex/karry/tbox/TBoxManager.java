package com.evberex.karry.tbox;

import android.app.Application;
import android.text.TextUtils;

import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.evberex.karry.tbox.bean.RemoteCtrlResponse;
import com.evberex.karry.tbox.bean.VehFuncListBean;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.tbox.request.LionErrorCode;
import com.evberex.karry.tbox.request.LionMqttRequest;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.zenrilia.winmunet.Predefine.EnvironmentType;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.manager.JTRemoteBaseManager;
import com.zenrilia.winmunet.manager.JTRemoteManager;
import com.zenrilia.winmunet.mqtt.RTMqttAddress2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Hub of the vehicle SDK (brand "KARRY"): the SDK manager, the TSP token of the logged-in user, the
 * default vehicle and its functions, the remote-control PIN the user entered last, and the MQTT
 * channel on which command results and status changes arrive.
 */
public class TBoxManager {
    private static final String BRAND = "KARRY";
    private static final String CHANNEL = "karry";
    private static final TBoxManager instance = new TBoxManager();

    private JTRemoteBaseManager remoteManager;
    private TSPTokenResponse tspToken;
    private RemoteCtrlPwd mRemoteCtrlPwdBean;
    private VehicleBean defaultVehicle;
    private VehFuncListBean vehFuncListBean;
    private final List<ITspTokenListener> tspTokenListeners = new CopyOnWriteArrayList<>();
    private LionRequestListener<RemoteCtrlResponse> opListener;
    private LionRequestListener<JSONObject> vehStatusListener;
    /** The screens' listeners, latest last: the latest gets the messages; removing it hands them back to the one before. */
    private final List<LionRequestListener<RemoteCtrlResponse>> opListeners = new CopyOnWriteArrayList<>();
    private final List<LionRequestListener<JSONObject>> vehStatusListeners = new CopyOnWriteArrayList<>();
    private long vehCtrlTime;

    /** What checkParam hands to a request: the SDK manager, the default vin, the token and the PIN. */
    public static class Param {
        public JTRemoteBaseManager remoteManager;
        public String vin;
        public TSPTokenResponse tspToken;
        public String remoteCtrlPwd;
    }

    public interface ParamCallback {
        void onParam(Param param);
    }

    private TBoxManager() {
    }

    public static TBoxManager getInstance() {
        return instance;
    }

    /** Same code, same number: the key under which a command's item and its result meet. */
    public static int coverRemoteCmdCode(String cmdCode) {
        return cmdCode == null ? 0 : cmdCode.hashCode();
    }

    public void initLionVehicleManager(Application application) {
        remoteManager = JTRemoteManager.getInstance(application);
        remoteManager.setBrandCodeType(BRAND, null, CHANNEL);
        remoteManager.setEnvironmentMode(EnvironmentType.PRO);
        tspToken = TBoxCache.readTspToken();
        mRemoteCtrlPwdBean = TBoxCache.readRemoteCtrlPwd();
        defaultVehicle = TBoxCache.readDefaultVehicle();
        if (tspToken != null) {
            remoteManager.setConfig(null, null, tspToken.tspUserId);
        }
    }

    public JTRemoteBaseManager getTBoxRemoteManager() {
        return remoteManager;
    }

    // ---- TSP token ----

    public TSPTokenResponse getTSPToken() {
        return tspToken;
    }

    /** Keeps the token of the car login; the listener hears whether there is a usable one. */
    public void updateTSPToken(TSPTokenResponse token, SimpleListener<Boolean> listener) {
        if (token == null || TextUtils.isEmpty(token.tspToken)) {
            if (listener != null) {
                listener.onDone(false);
            }
            return;
        }
        if (token.expiredTime <= 0 && token.expireIn > 0) {
            token.expiredTime = System.currentTimeMillis() + token.expireIn * 1000;
        }
        tspToken = token;
        TBoxCache.saveTspToken(token);
        if (remoteManager != null) {
            remoteManager.setConfig(null, null, token.tspUserId);
        }
        if (listener != null) {
            listener.onDone(remoteManager != null);
        }
    }

    /** As updateTSPToken; the token's pcode also becomes the stored PIN. */
    public void updateTSPToken2(TSPTokenResponse token, SimpleListener<Boolean> listener) {
        if (token != null && !TextUtils.isEmpty(token.pcode)) {
            updatePcodeOnly(token.pcode);
        }
        updateTSPToken(token, listener);
    }

    /** Asks the account service for a new car-control token and keeps it; the listener (if any) hears whether it worked. */
    public void refreshTspToken(SimpleListener<Boolean> listener) {
        Single.fromCallable(() -> (TSPTokenResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> DataRepository.INSTANCE.loginByCarControl(continuation)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> updateTSPToken2(token, listener),
                        e -> { if (listener != null) listener.onDone(false); });
    }

    /** When the last remote-control result arrived (ms); status pushes right after it are dropped. */
    public long getVehCtrlTime() {
        return vehCtrlTime;
    }

    /** Whether the user with this phone is logged in to the car over Bluetooth. */
    public void setBleLoginStatus(String phone, boolean loggedIn) {
        TBoxCache.saveBleLoginStatus(phone, loggedIn);
    }

    public void addITspTokenListener(ITspTokenListener listener) {
        if (listener != null) {
            tspTokenListeners.add(listener);
        }
    }

    /** One listener that tells every added listener. */
    public ITspTokenListener getITspTokenListener() {
        return valid -> {
            for (ITspTokenListener l : tspTokenListeners) {
                l.onTspInvalid(valid);
            }
        };
    }

    // ---- PIN ----

    /** The PIN entered last, while it is still valid (five minutes), else null. */
    public RemoteCtrlPwd getRemoteCtrlPwd() {
        if (mRemoteCtrlPwdBean != null && mRemoteCtrlPwdBean.expired < System.currentTimeMillis()) {
            mRemoteCtrlPwdBean = null;
        }
        return mRemoteCtrlPwdBean;
    }

    public void updateRemoteCtrlPwd(RemoteCtrlPwd pwd) {
        mRemoteCtrlPwdBean = pwd;
        TBoxCache.saveRemoteCtrlPwd(pwd);
    }

    public void setmRemoteCtrlPwdBean(RemoteCtrlPwd pwd) {
        mRemoteCtrlPwdBean = pwd;
    }

    /** The PIN the cloud holds for this user (the token's pcode), after it was set. */
    public void updatePcodeOnly(String pcode) {
        if (tspToken != null) {
            tspToken.pcode = pcode;
            TBoxCache.saveTspToken(tspToken);
        }
    }

    // ---- default vehicle ----

    public VehicleBean getDefaultVehicle() {
        return defaultVehicle;
    }

    public String getDefaultVin() {
        return existSdkDefaultVehicle() ? defaultVehicle.vin : "";
    }

    /** With nullable, null instead of "" when there is no default vehicle. */
    public String getDefaultVin(boolean nullable) {
        return existSdkDefaultVehicle() ? defaultVehicle.vin : (nullable ? null : "");
    }

    public boolean existSdkDefaultVehicle() {
        return defaultVehicle != null && !TextUtils.isEmpty(defaultVehicle.vin);
    }

    public boolean existSdkVehicle() {
        return TBoxCache.readExistSDKVehicle();
    }

    public boolean isSdkOwnerVehicle() {
        return existSdkDefaultVehicle() && defaultVehicle.ownerVeh;
    }

    public String getCarModelCode() {
        if (defaultVehicle != null && !TextUtils.isEmpty(defaultVehicle.modelCode)) {
            return defaultVehicle.modelCode;
        }
        VehFuncListBean funcs = getVehFuncListBean();
        return funcs == null ? null : funcs.modelCode;
    }

    public void updateDefaultVehicle(VehicleBean vehicleBean) {
        defaultVehicle = vehicleBean;
        vehFuncListBean = null;
        TBoxCache.saveDefaultVehicle(vehicleBean);
    }

    /** Forgets the default vehicle; with clearCache also the saved one. */
    public void removeDefaultVehicle(boolean clearCache) {
        defaultVehicle = null;
        vehFuncListBean = null;
        if (clearCache) {
            TBoxCache.saveDefaultVehicle(null);
        }
    }

    /** Reads the vehicle's data and makes it the default vehicle with its bind number and code. */
    public void syncDefaultVehicle(String bindNo, String authCode, String vin, boolean ownerVeh,
                                   LionRequestListener<VehicleBean> listener) {
        TBoxApi.getVehicleInfo(vin, new LionRequestListener<VehicleBean>() {
            @Override
            public void onSuccess(VehicleBean data, String msg) {
                VehicleBean bean = data == null ? new VehicleBean() : data;
                bean.vin = vin;
                bean.bindNo = bindNo;
                bean.authCode = authCode;
                bean.ownerVeh = ownerVeh;
                bean.fromSdk = true;
                updateDefaultVehicle(bean);
                if (listener != null) {
                    listener.onSuccess(bean, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }
        });
    }

    public VehFuncListBean getVehFuncListBean() {
        if (vehFuncListBean == null && existSdkDefaultVehicle()) {
            vehFuncListBean = TBoxCache.readVehFunctions(getDefaultVin());
        }
        return vehFuncListBean;
    }

    public void updateVehFuncListBean(VehFuncListBean bean) {
        if (bean != null) {
            vehFuncListBean = bean;
        }
        TBoxCache.saveVehFunctions(getDefaultVin(), bean);
    }

    // ---- requests ----

    public void checkParam(LionRequestListener listener, ParamCallback callback) {
        checkParam(false, listener, callback);
    }

    /**
     * Hands the callback what a request needs, or tells the listener (if any) why it can't run: no
     * SDK, no token, an expired token, or (with needVin) no default vehicle.
     */
    public void checkParam(boolean needVin, LionRequestListener listener, ParamCallback callback) {
        if (remoteManager == null) {
            fail(listener, -1, "TBox初始化失败");
            return;
        }
        TSPTokenResponse token = getTSPToken();
        if (token == null || TextUtils.isEmpty(token.tspToken)) {
            fail(listener, -1, "tsp token是空，请联系客服");
            return;
        }
        if (token.expiredTime > 0 && token.expiredTime < System.currentTimeMillis()) {
            fail(listener, LionErrorCode.TOKEN_EXPIRED, "tsp token已过期");
            getITspTokenListener().onTspInvalid(true);
            return;
        }
        if (needVin && !existSdkDefaultVehicle()) {
            fail(listener, -1, "没有默认车辆");
            return;
        }
        Param param = new Param();
        param.remoteManager = remoteManager;
        param.tspToken = token;
        param.vin = getDefaultVin();
        RemoteCtrlPwd pwd = getRemoteCtrlPwd();
        param.remoteCtrlPwd = pwd == null ? null : pwd.pwd;
        callback.onParam(param);
    }

    private static void fail(LionRequestListener listener, int code, String msg) {
        Timber.tag("TSP").e("checkParam: %d %s", code, msg);
        if (listener != null) {
            listener.onFailure(code, msg);
        }
    }

    // ---- MQTT ----

    public boolean isMqttConnected() {
        return remoteManager != null && remoteManager.isConnectedMqtt();
    }

    public boolean isMqttHWConnected() {
        return remoteManager != null && remoteManager.isConnectedMqttHW();
    }

    /**
     * Connects the default vehicle's MQTT channel; the listener hears true once connected, false
     * if it can't. Results and status changes go to the listeners set below.
     */
    public void connectMqtt(SimpleListener<Object> listener) {
        TSPTokenResponse token = getTSPToken();
        if (remoteManager == null || token == null || !existSdkDefaultVehicle()) {
            listener.onDone(false);
            return;
        }
        remoteManager.setHWReceiveMsgCallback((msgType, topic, message) -> onMqttMessage(topic, message));
        remoteManager.connectMqtt(getDefaultVin(), token.tspUserId, new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject jsonObject) {
                listener.onDone(true);
            }

            @Override
            public void onRequestFailure(int code, String message) {
                Timber.tag("TSP").e("connectMqtt: %d %s", code, message);
                listener.onDone(false);
            }
        });
    }

    private void onMqttMessage(String topic, String message) {
        RTMqttAddress2 address = RTMqttAddress2.getInstance();
        try {
            if (address.getTopicResult().equals(topic)) {
                vehCtrlTime = System.currentTimeMillis();
                if (opListener != null) {
                    new LionMqttRequest(opListener).onRequestonResponse(0, "", new JSONObject(message));
                }
            } else if (address.getTopicStatus().equals(topic)) {
                if (vehStatusListener != null) {
                    vehStatusListener.onSuccess(new JSONObject(message), null);
                }
            }
        } catch (Exception e) {
            Timber.tag("TSP").e(e, "mqtt message on %s", topic);
        }
    }

    public void disconnectMqtt() {
        if (remoteManager != null) {
            remoteManager.disConnectMqtt();
        }
    }

    public void disconnectMqttHW() {
        if (remoteManager != null) {
            remoteManager.disConnectMqttHW();
        }
    }

    public void listenerOpCallback(LionRequestListener<RemoteCtrlResponse> listener) {
        opListeners.remove(listener);
        opListeners.add(listener);
        opListener = listener;
    }

    public void listenerVehicleStatusChanged(LionRequestListener<JSONObject> listener) {
        vehStatusListeners.remove(listener);
        vehStatusListeners.add(listener);
        vehStatusListener = listener;
    }

    public void removeRmtCtrlListeners() {
        opListeners.clear();
        opListener = null;
    }

    public void removeVehStatusListeners() {
        vehStatusListeners.clear();
        vehStatusListener = null;
    }

    public void removeRmtCtrlListeners(LionRequestListener<RemoteCtrlResponse> listener) {
        opListeners.remove(listener);
        opListener = opListeners.isEmpty() ? null : opListeners.get(opListeners.size() - 1);
    }

    public void removeVehStatusListeners(LionRequestListener<JSONObject> listener) {
        vehStatusListeners.remove(listener);
        vehStatusListener = vehStatusListeners.isEmpty() ? null : vehStatusListeners.get(vehStatusListeners.size() - 1);
    }
}
