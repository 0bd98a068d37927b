/*
 * Adapts TBoxApi requests, which answer through two-method LionRequestListener callbacks, into
 * single-value SimpleListener callbacks for vehicle authorization, binding, reports, charging,
 * travel and fence features. Each public static method starts one request and turns success or
 * failure into one value for the caller: the data or null, null or an error message, or a
 * BindCallBackBaseBean carrying 0 or -1. Several failure paths also show the message as a toast
 * and log under the veh_tbox tag. A failed register-and-bind additionally uploads a log record
 * through CarLogLogic on a background thread. No state is kept between calls.
 */
package com.evberex.karry.tbox;

import android.util.Log;

import com.evberex.karry.KarryEvnConfig;
import com.evberex.karry.Subscriber;
import com.evberex.karry.repository.data.request.CarBindRequest;
import com.evberex.karry.model.tbox.Fence;
import com.evberex.karry.model.tbox.Fences;
import com.evberex.karry.tbox.bean.AuthList;
import com.evberex.karry.tbox.bean.AuthRealInfoBean;
import com.evberex.karry.tbox.bean.BindCallBackBaseBean;
import com.evberex.karry.tbox.bean.ChargeDehaviorBean;
import com.evberex.karry.tbox.bean.ChargingHistoryList;
import com.evberex.karry.tbox.bean.DriveDehaviorBean;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.tbox.bean.DriveJourneyDehaviorBean;
import com.evberex.karry.tbox.bean.ReservationTravelList;
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse;
import com.evberex.karry.tbox.bean.VehicleMedicalBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.vehctl.error.CarLogLogic;
import com.zenrilia.winmunet.bean.PageInfos;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VehicleAuthCompatible {

    /**
     * 获取车辆授权列表
     */
    public static void loadUserGrantList(SimpleListener<AuthList> listener){
        // A null AuthList reaching the listener means the request failed, since failure passes
        // null; both paths go through onVehicleAuthCallback, so a null listener is tolerated here.
        TBoxApi.getGrantList(new LionRequestListener<AuthList>() {

            @Override
            public void onSuccess(AuthList listAuth, String msg) {
                onVehicleAuthCallback(listAuth, listener);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                onVehicleAuthCallback(null, listener);
                Logger.d("veh_tbox","loadUserGrantList fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 授权车辆控制
     */
    public static void grantVehicleToUser(String userPhone, String nickName, Long expireTimeStart,
                                          Long expireTimeEnd, int cycleOfTime,int authType,
                                          SimpleListener<String> listener){
        // Success is signalled by onDone(null) and failure by the failure message, so a caller
        // reads a non-null string as an error; the returned data string is only logged. The
        // listener is called without a null check, so it must be non-null.
        TBoxApi.grantVehicleToUser(userPhone, nickName, expireTimeStart, expireTimeEnd, cycleOfTime, authType,
                new LionRequestListener<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        listener.onDone(null);
                        Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        listener.onDone(msg);
                        Logger.d("veh_tbox","grantVehicleToUser fail: code=" + errorCode + "msg=" + msg);
                    }
                });
    }

    /**
     * 更新车辆授权信息
     */
    public static void authVehicleUpdate(String userPhone, String nickName, Long expireTimeStart,
                                         Long expireTimeEnd, int cycleOfTime,int authType,
                                         SimpleListener<String> listener){
        // Same convention as grantVehicleToUser, null on success and the message on failure, but
        // the grant fields go to the update endpoint; the listener must be non-null.
        TBoxApi.updateUserControlVehicle(userPhone, nickName, expireTimeStart, expireTimeEnd,
                cycleOfTime, authType, new LionRequestListener<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                listener.onDone(null);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(msg);
                Logger.d("veh_tbox","grantVehicleToUser fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 车控授权撤回
     */
    public static void grantVehicleRevoke(String userPhone,String grantType,SimpleListener<String> listener){
        // Revokes a grant by phone and grant type, reporting null on success and the failure
        // message otherwise, like the other grant methods.
        TBoxApi.grantVehicleRevoke(userPhone, grantType, new LionRequestListener<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                listener.onDone(null);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(msg);
                Logger.d("veh_tbox","grantVehicleRevoke fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 用户和车辆完成绑定
     */
 public static void handleRegisterAndBind(String userPhone, String userName, String idCard, String vin, String checkCode, String openService, String emergencyPhone, SimpleListener<BindCallBackBaseBean> listener){
        // The outcome is wrapped in a BindCallBackBaseBean: code 0 with the server message on
        // success, code -1 with the failure message on failure.
        TBoxApi.userRegisterAndBind(userPhone, userName, idCard, vin, checkCode, openService, emergencyPhone, new LionRequestListener<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                listener.onDone(new BindCallBackBaseBean(0,msg));
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(new BindCallBackBaseBean(-1,msg));
                Logger.d("veh_tbox","grantVehicleRevoke fail: code=" + errorCode + "msg=" + msg);
                // Only this failure path records the attempt: every bind field, the
                // "registAndBind" tag, the error code and the message go into a CarBindRequest
                // that is uploaded without waiting, after the listener has already been told.
                collectCarRegisterLog(new CarBindRequest(userPhone, userName,idCard,vin,checkCode,openService,emergencyPhone,"registAndBind",errorCode,msg));
            }
        });
    }

    /**
     * 用户与车辆解绑
     */
    public static void handleUnBindVehicleControl(String phone, String vehicleToken, String pcode, SimpleListener<BindCallBackBaseBean> listener){
        // Uses the same 0 / -1 BindCallBackBaseBean convention as handleRegisterAndBind, but a
        // failed unbind writes no log record.
        TBoxApi.userUnBindVehicleControl(phone, vehicleToken, pcode, new LionRequestListener<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                listener.onDone(new BindCallBackBaseBean(0,msg));
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(new BindCallBackBaseBean(-1, msg));
                Logger.d("veh_tbox","grantVehicleRevoke fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }


    /**
     * 查询车辆体检信息
     */
    public static void defaultVehicleMedical(SimpleListener<VehicleMedicalBean> listener){
        // On success the medical data goes to the listener unchanged; on failure the listener gets
        // null and the failure message is also shown as a toast.
        TBoxApi.checkMyVehicleMedical(new LionRequestListener<VehicleMedicalBean>() {
            @Override
            public void onSuccess(VehicleMedicalBean data, String msg) {
                listener.onDone(data);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","defaultVehicleMedical fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }


    /**
     * 发送验证码
     */
    public static void registerSendMsg(String phoneNumber,SimpleListener<BindCallBackBaseBean> simpleListener){
        // Requests a verification code for the phone number; the listener gets code 0 on success
        // and -1 on failure, each with the message.
        TBoxApi.sendMsgToTsp(phoneNumber, new LionRequestListener<String>() {
            @Override
            public void onSuccess(String data,String msg) {
                simpleListener.onDone(new BindCallBackBaseBean(0,msg));
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                simpleListener.onDone(new BindCallBackBaseBean(-1,msg));
                Logger.d("veh_tbox","registerSendMsg fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }


    /**
     *  加载驾驶行为列表
     */
    public static void loadDriveBehaviorList(PageInfos pageInfos, SimpleListener<DriveDehaviorBean> listener){

        // Loads one page of driving behavior with paging info only, no time window; failure passes
        // null after showing the message as a toast.
        TBoxApi.getDriveBehaviors(pageInfos, new LionRequestListener<DriveDehaviorBean>() {

            @Override
            public void onSuccess(DriveDehaviorBean data, String msg) {
                listener.onDone(data);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","getDriveBehaviors fail: code=" + errorCode + "msg=" + msg);
            }
        });

    }

    /**
     *  加载驾驶行为列表
     */
    public static void loadDriveBehaviorList(PageInfos pageInfos, long startTime, long endTime,SimpleListener<DriveDehaviorBean> listener){
        // Debug builds log both bounds as yyyy-MM-dd HH:mm:ss text before sending, so the
        // requested window can be compared with the trips returned; other builds skip the
        // formatting.
        if (KarryEvnConfig.isDebug()) {
            final String startTimeStr = DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", startTime);
            Log.d("veh_tbox", "loadDriveBehaviorList:  开始日期 ： " + startTimeStr);
            final String endTimeStr = DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", endTime);
            Log.d("veh_tbox", "loadDriveBehaviorList:  结束日期 ： " + endTimeStr);
        }
        TBoxApi.getDriveBehaviors(pageInfos, startTime, endTime, new LionRequestListener<DriveDehaviorBean>() {
            @Override
            public void onSuccess(DriveDehaviorBean data, String msg) {
                if (KarryEvnConfig.isDebug()) {
                    // Logs the tripStartTime of the first and last trip in the order the server
                    // returned them; a null or empty trip list logs nothing.
                    final List<DriveDehaviorBeanBehaviorTrips> behaviorTrips = data.getBehaviorTrips();
                    if (behaviorTrips != null && !behaviorTrips.isEmpty()) {
                        final String startTimeStr = DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", behaviorTrips.get(0).tripStartTime);
                        final String endTimeStr = DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", behaviorTrips.get(behaviorTrips.size() - 1).tripStartTime);
                        Log.d("veh_tbox", "onSuccess:  开始日期 ： " + startTimeStr);
                        Log.d("veh_tbox", "onSuccess:  结束日期 ： " + endTimeStr);
                    }
                }
                // The listener receives the data in every build, after the debug-only logging
                // above.
                listener.onDone(data);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","getDriveBehaviors fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 月度里程和资费查询
     */
    public static void loadMonthReportList(int year,int month,SimpleListener<ChargeDehaviorBean> listener){
        // Year and month are passed through unchanged; on failure the listener gets null and the
        // message is shown as a toast.
        TBoxApi.getMonthReportCharge(year, month, new LionRequestListener<ChargeDehaviorBean>() {
            @Override
            public void onSuccess(ChargeDehaviorBean data, String msg) {
                listener.onDone(data);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","getDriveBehaviors fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 根据行程id加载驾驶行为列表
     */
    public static void loadDriveBehaviorList(String tripId, PageInfos page, SimpleListener<DriveJourneyDehaviorBean> listener){
        // This overload is keyed by trip id and delivers a DriveJourneyDehaviorBean instead of a
        // DriveDehaviorBean; its failure handling matches the other list loaders.
        TBoxApi.loadBehaviorListFromDriveId(tripId, page, new LionRequestListener<DriveJourneyDehaviorBean>() {
            @Override
            public void onSuccess(DriveJourneyDehaviorBean data, String msg) {
                listener.onDone(data);
                Logger.d("veh_tbox","onSuccess" + data + "msg="+msg);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","getDriveBehaviors fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }


    /**
     * 定时充电功能详情列表
     */
    public static void checkChargeStatus(SimpleListener<ChargingHistoryList> listener){
        // Success passes the charging list straight on with no log entry; failure passes null,
        // shows a toast and logs the code.
        TBoxApi.checkCarSupportChargeDetail(new LionRequestListener<ChargingHistoryList>() {
            @Override
            public void onSuccess(ChargingHistoryList data, String msg) {
                listener.onDone(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","checkChargeStatus fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /**
     * 预约出行列表查询
     */
    public static void checkCarTravelStatusList(PageInfos pageInfo, SimpleListener<ReservationTravelList> listener){
        // Works like checkChargeStatus but takes paging info, so each call returns one page of
        // reservations.
        TBoxApi.checkReservationCarTravelList(pageInfo, new LionRequestListener<ReservationTravelList>() {
            @Override
            public void onSuccess(ReservationTravelList data, String msg) {
                listener.onDone(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(null);
                ToastTool.get().show(msg);
                Logger.d("veh_tbox","checkCarTravelStatusList fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }

    /*****
     * 查询凯睿车是否已注册
     * @param vin       车架号
     * @param phone     手机号
     * @param listener
     */
    public static void queryKarryUserStatus(String vin,String phone,SimpleListener<AuthRealInfoBean> listener){
        Logger.d("veh_tbox","queryKarryUserStatus vin="+vin+"   phone="+phone);
        // Failure never yields null here: the listener gets a new AuthRealInfoBean built from the
        // message and the value 1, so callers must read the bean to tell failure from success.
        TBoxApi.queryUserAuthStatus(vin, phone, new LionRequestListener<AuthRealInfoBean>() {
            @Override
            public void onSuccess(AuthRealInfoBean data, String msg) {
                listener.onDone(data);
             }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onDone(new AuthRealInfoBean(msg ,1));
                Logger.d("veh_tbox","queryKarryUserStatus fail: code=" + errorCode + "msg=" + msg);
            }
        });
    }


    /**
     * Shared null guard for the grant-list callbacks; it passes the result through as is,
     * including null on failure.
     */
    private static void onVehicleAuthCallback(AuthList result, SimpleListener<AuthList> listener) {
        if (listener != null) listener.onDone(result);
    }


    /**
     * A new CarLogLogic is built per call; the upload runs on the IO scheduler and is observed on
     * the main thread, nothing runs until subscribe, and completion is only logged, so an upload
     * error never reaches the bind caller.
     */
    private static void collectCarRegisterLog(CarBindRequest carBindRequest){
        CarLogLogic carLogLogic = new CarLogLogic();
        carLogLogic.crateRootComment(carBindRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> Logger.d("collectCarRegisterLog", "collectCarRegisterLog"))
                .subscribe(Subscriber.create());
    }

    /**
     *  查询围栏
     *
     */
    public static void queryFenceInfo(SimpleListener<List<Fence>> listener ) {
        // Always queries the fences of TBoxManager's default vin, not a vin chosen by the caller.
        TBoxApi.queryFenceInfo(TBoxManager.getInstance().getDefaultVin(), new LionRequestListener<Fences>() {
            @Override
            public void onSuccess(Fences data, String msg) {
                // Only a non-empty fence list is passed on; a null response, a null list or an
                // empty list all become null, the same value a failed request gives, so the
                // listener cannot tell no fences from an error.
                if (data != null && data.fences != null && !data.fences.isEmpty()) {
                    if (listener != null) {
                        listener.onDone(data.fences);
                    }
                } else {
                    if (listener != null) {
                        listener.onDone(null);
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("veh_tbox", "getVehicleList fail: code=" + errorCode + "msg=" + msg);
                if (listener != null) {
                    listener.onDone(null);
                }
            }
        });
    }
    /**
     * 设置围栏警报开关
     */
    public static void setFenceAlertSwitch(String vin, long fenceId, boolean status, SimpleListener listener) {
        // The listener is a raw SimpleListener: success passes the whole SimpleRemoteCtrlResponse,
        // failure passes null, and a null listener is skipped on both paths.
        TBoxApi.setFenceAlertSwitch(vin, fenceId, status, new LionRequestListener<SimpleRemoteCtrlResponse>() {
            @Override
            public void onSuccess(SimpleRemoteCtrlResponse data, String msg) {
                Log.d("veh_tbox", "onSuccess() called with: data = [" + data + "], msg = [" + msg + "]");
                if (listener != null) {
                    listener.onDone(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("veh_tbox", "addFenceInfo fail: code=" + errorCode + "msg=" + msg);
                if (listener != null) {
                    listener.onDone(null);
                }
            }
        });
    }
}
