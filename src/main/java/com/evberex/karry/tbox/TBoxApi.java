/*
 * Static front end for the TBox server. Each method turns app-level arguments into one call on the
 * JTRemoteBaseManager and returns the server's answer through a LionHttpRequest wrapping the
 * caller's LionRequestListener. Most methods go through TBoxManager.checkParam with a lambda that
 * receives a param object holding the remote manager, the current vin and the cached TSP token.
 * sendSMSCode, sendMsgToTsp, userRegisterAndBind and userUnBindVehicleControl skip checkParam;
 * they fetch the manager, and the last two also the cached token, themselves, and report a missing
 * one as onFailure(-1, ...) before any request. syncOwnerDefaultVehicle alone is local, with no
 * listener.
 */
package com.evberex.karry.tbox;

import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.request.LionHttpRequest;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.GrantBean;
import com.zenrilia.winmunet.bean.GrantInfoBean;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.manager.JTRemoteBaseManager;

public class TBoxApi {

    /**
     * 查询车辆的未激活功能列表
     */
    public static void getVehFunctions(LionRequestListener listener) {
        // One of only two methods, with getVehicleStatus, that pass true as checkParam's first
        // argument. The lambda sends the current vin with the token's user id and token string.
        TBoxManager.getInstance().checkParam(true, listener, (param) -> {
            param.remoteManager.getVehFuns(param.vin,
                    param.tspToken.tspUserId,
                    param.tspToken.tspToken, new LionHttpRequest(listener));
        });
    }

    /**
     * 请求服务器发送短信验证码
     *
     * @param msgType RESET_PWD(1, "授权码"),
     *                RESET_PCODE(2, "PCODE码"),
     *                REGISTER(3, "注册码");
     */
    public static void sendSMSCode(String phone, String msgType, LionRequestListener listener) {

        // The request carries no token or vin, so only the remote manager is checked. A null
        // manager ends with onFailure(-1) and no request is sent.
        JTRemoteBaseManager jtRemoteBaseManager = TBoxManager.getInstance().getTBoxRemoteManager();
        if (null == jtRemoteBaseManager) {
            listener.onFailure(-1, "TBox初始化失败");
            return;
        }

        // msgType is forwarded exactly as the caller gives it; sendMsgToTsp is the same call with
        // it fixed to "REGISTER".
        jtRemoteBaseManager.sendMsg(phone, msgType, new LionHttpRequest(listener));
    }

    /**
     * Sends pcode and smsCode with the token's user id and token string. No vin is passed, so the
     * result does not depend on which vehicle is current.
     */
    public static void setOPCode(String pcode, String smsCode, LionRequestListener listener) {
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.setPcode(pcode,
                    param.tspToken.tspUserId,
                    smsCode,
                    param.tspToken.tspToken, new LionHttpRequest(listener));
        });
    }

    /**
     * 用户查询车辆即时状态
     */
    public static void getVehicleStatus(LionRequestListener listener) {
        // Same checkParam form as getVehFunctions; queries live status for the current vin with
        // the user id and token.
        TBoxManager.getInstance().checkParam(true, listener, (param) -> {
            param.remoteManager.queryVehStatusEV(param.vin,
                    param.tspToken.tspUserId,
                    param.tspToken.tspToken, new LionHttpRequest(listener));
        });
    }

    /**
     * Queries the vin given by the caller, not param's vin, and sends only the token string with
     * no user id. The listener is typed to VehicleBean.
     */
    public static void getVehicleInfo(String vin, LionRequestListener<VehicleBean> listener) {

        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.queryVehDate(vin,
                    param.tspToken.tspToken, new LionHttpRequest(listener));
        });
    }


    /**
     * 如果服务器返回的车辆数据中有默认使用的车辆，同步到本地
     */
    public static void syncOwnerDefaultVehicle(String defaultVin) {
        // Purely local: it delegates to VehicleListCompatible and makes no server call, which is
        // why there is no listener.
        VehicleListCompatible.syncOwnerDefaultVehicle(defaultVin);
    }

    /**
     * 查询TBOX授权车辆列表
     */
    public static void getVehicleList(LionRequestListener listener) {
        // Lists bindings by user id and token alone; the current vin is not sent.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.queryBindList(param.tspToken.tspUserId,
                    param.tspToken.tspToken, new LionHttpRequest(listener));
        });
    }


    /**
     * 拥车人查询被授权人列表
     */
    public static void getGrantList(LionRequestListener listener) {
        // The default vehicle is read once, before checkParam, and the lambda captures its bindNo
        // and authCode. The list is therefore for whichever vehicle was the default at this
        // moment.
        VehicleBean vehicleBean = TBoxManager.getInstance().getDefaultVehicle();
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getGrantList(param.tspToken.tspToken,
                    param.tspToken.tspUserId,
                    vehicleBean.bindNo,
                    vehicleBean.authCode,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 拥车人将车辆授权任何人（包括拥车人）
     */
    public static void grantVehicleToUser(String authPhone,
                                          String authNickName,
                                          Long startTime,
                                          Long endTime,
                                          int grantTimeType,
                                          int permission,
                                          LionRequestListener listener) {
        // The user id and vin come from the session and the phone and nickname from the caller.
        // grantTimeType is sent as grantPeriod and permission as authType.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            GrantBean grantBean = new GrantBean();
            grantBean.setUserId(param.tspToken.tspUserId);
            grantBean.setVin(param.vin);
            grantBean.setUserPhone(authPhone);
            // Always sends the string "USER", taken from USER_TYPE.USER.name(), whatever phone is
            // being granted.
            grantBean.setUserType(USER_TYPE.USER.name());
            grantBean.setNickName(authNickName);
            grantBean.setStartTime(startTime);// 授权开始时间，毫秒时间戳
            grantBean.setExpireTime(endTime);//  授权到期时间，毫秒时间戳
            // The grant type is fixed at 2 both here and in updateUserControlVehicle, so keep the
            // two in step.
            grantBean.setGrantType(2);
            grantBean.setGrantPeriod(grantTimeType);
            grantBean.setAuthType(permission);

            // Only the token string accompanies the bean, because the user id travels inside the
            // bean.
            param.remoteManager.grant(param.tspToken.tspToken,
                    grantBean,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 拥车人修改被授权人授权信息
     */
    public static void updateUserControlVehicle(String authPhone,
                                                String authNickName,
                                                Long statTime,
                                                Long expireTime,
                                                int grantTimeType,
                                                int permission,
                                                LionRequestListener listener) {

        TBoxManager.getInstance().checkParam(listener, (param) -> {
            // Unlike grantVehicleToUser, this bean gets no user id and no user type; it carries
            // the grantee's phone and the current vin.
            GrantInfoBean grantInfoBean = new GrantInfoBean();
            grantInfoBean.setUserPhone(authPhone);
            grantInfoBean.setVin(param.vin);
            grantInfoBean.setStartTime(statTime);
            grantInfoBean.setExpireTime(expireTime);
            grantInfoBean.setNickName(authNickName);
            grantInfoBean.setGrantType(2);
            grantInfoBean.setGrantPeriod(grantTimeType);
            grantInfoBean.setAuthType(permission);


            param.remoteManager.grantUpdate(param.tspToken.tspToken,
                    grantInfoBean,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 拥车人撤销被授权人的车辆
     */
    public static void grantVehicleRevoke(String bindNo, String authCode, LionRequestListener listener) {
        // The vehicle is always param's current vin, while bindNo and authCode come from the
        // caller.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.grantRevoke(param.tspToken.tspToken,
                    param.tspToken.tspUserId,
                    param.vin,
                    bindNo,
                    authCode,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 受邀人通过授权码方式成为车辆拥有人
     */
    public static void userRegisterAndBind(String nickName,
                                           String phone,
                                           String smsCode,
                                           String authCode,
                                           String vin,
                                           String bindNo,
                                           String pinCode,
                                           LionRequestListener listener) {
        // Skips checkParam and needs only a cached token and the remote manager. The token is
        // checked first, so when both are missing the caller sees the token message.
        TSPTokenResponse tspTokenBean = TBoxCache.readTspToken();
        if (tspTokenBean == null) {
            listener.onFailure(-1, "tsp token是空，请联系客服");
            return;
        }

        JTRemoteBaseManager jtRemoteBaseManager = TBoxManager.getInstance().getTBoxRemoteManager();
        if (null == jtRemoteBaseManager) {
            listener.onFailure(-1, "TBox初始化失败");
            return;
        }

        // No user id is sent; the server gets the token string plus every registration and binding
        // field exactly as the caller passed it.
        jtRemoteBaseManager
                .registAndBind(tspTokenBean.tspToken,
                        nickName,
                        phone,
                        smsCode,
                        authCode,
                        vin,
                        bindNo,
                        pinCode,
                        new LionHttpRequest(listener));
    }

    /**
     * 受邀人解除拥人控制
     */
    public static void userUnBindVehicleControl(String vin, String authCode, String bindNo, LionRequestListener listener) {

        // Same checks in the same order as userRegisterAndBind: missing token, then missing
        // manager, each ending with onFailure(-1) and no request.
        TSPTokenResponse tspTokenBean = TBoxCache.readTspToken();
        if (tspTokenBean == null) {
            listener.onFailure(-1, "tsp token是空，请联系客服");
            return;
        }

        JTRemoteBaseManager jtRemoteBaseManager = TBoxManager.getInstance().getTBoxRemoteManager();
        if (null == jtRemoteBaseManager) {
            listener.onFailure(-1, "TBox初始化失败");
            return;
        }

        // Sends the token's user id with authCode and bindNo.
        jtRemoteBaseManager.
                unBindVehicle(tspTokenBean.tspToken,
                        tspTokenBean.tspUserId,
                        authCode,
                        bindNo,
                        new LionHttpRequest(listener));

    }

    /**
     * 用来读取此次车检信息，将对应的数据集合和时间更新到车检
     */
    public static void checkMyVehicleMedical(LionRequestListener listener) {
        // Vehicle check-up query for the current vin, sent with both the user id and the token.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getVehicleMedicalCheckup(param.tspToken.tspUserId,
                    param.vin,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }


    /**
     * 请求服务器发送短信验证码
     */
    public static void sendMsgToTsp(String phone, LionRequestListener listener) {
        // Same as sendSMSCode with msgType fixed; a null manager ends with onFailure(-1).
        JTRemoteBaseManager jtRemoteBaseManager = TBoxManager.getInstance().getTBoxRemoteManager();
        if (null == jtRemoteBaseManager) {
            listener.onFailure(-1, "TBox初始化失败");
            return;
        }

        jtRemoteBaseManager.sendMsg(phone, "REGISTER", new LionHttpRequest(listener));
    }

    /**
     * 获取车辆驾驶行为
     *
     * @param pageInfos pageIndex ， pageNum
     */
    /** All trips, with no time range (0, 0). */
    public static void getDriveBehaviors(PageInfos pageInfos, LionRequestListener listener) {
        getDriveBehaviors(pageInfos, 0, 0, listener);
    }

    /**
     * start and end are forwarded unchanged, and the shorter overload passes 0 for both. The vin
     * and token come from param.
     */
    public static void getDriveBehaviors(PageInfos pageInfos, long start, long end, LionRequestListener listener) {
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getDriveBehavior(
                    param.vin,
                    start,
                    end,
                    pageInfos,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 车辆月度报告
     */
    public static void getMonthReportCharge(int year, int month, LionRequestListener listener) {
        // year and month are forwarded as plain ints with no range check here, together with the
        // current vin and user id.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getMonthReport(
                    param.vin,
                    param.tspToken.tspUserId,
                    year, month,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 获取车辆驾驶行为
     *
     * @param pageInfos pageIndex ， pageNum
     */
    public static void loadBehaviorListFromDriveId(String drivId, PageInfos pageInfos, LionRequestListener listener) {
        // drivId selects one trip and pageInfos the page of its behaviour records for the current
        // vin; only the token string is sent.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getDriveBehaviorInfo(
                    param.vin,
                    drivId,
                    pageInfos,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 查询当前车辆是否支持查看充电详情
     */
    public static void checkCarSupportChargeDetail(LionRequestListener listener) {
        // Sends the current vin with the user id and token; this method leaves the answer entirely
        // to the listener.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getChargingInfo(
                    param.vin,
                    param.tspToken.tspUserId,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 预约充电
     */
    public static void cmdPreCharge(String cmdCode, CmdChargeBean chargeBean, LionRequestListener listener) {
        // cmdCode is forwarded unchanged ahead of the user id, vin and chargeBean, and this method
        // does not validate it.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.cmdReserveCharge(
                    cmdCode,
                    param.tspToken.tspUserId,
                    param.vin,
                    chargeBean,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 一键空调和预约出行
     */
    public static void cmdPreHeat(String cmdCode, CmdReservationTravelBean travelBean, LionRequestListener listener) {
        // One method serves both functions in its description, which differ only in the cmdCode
        // the caller passes with travelBean.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.cmdReservationTravelControl(
                    cmdCode,
                    param.tspToken.tspUserId,
                    param.vin,
                    travelBean,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 查询预约车旅信息
     */
    public static void checkReservationCarTravelList(PageInfos pageInfos, LionRequestListener listener) {
        // Pages through the reservation list for the current vin; no user id is sent.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.getReservationTravelList(
                    param.vin,
                    pageInfos,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 查询用户认证信息
     *
     * @param vin    车辆VIN码
     * @param userId 用户id
     */
    public static void queryUserAuthStatus(String vin, String userId, LionRequestListener listener) {
        // vin and userId are the caller's values, not the session's; param supplies only the token
        // string.
        TBoxManager.getInstance().checkParam(listener, (param) -> {
            param.remoteManager.queryAuthRealInfo(
                    param.tspToken.tspToken,
                    vin,
                    userId,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 查询电子围栏列表
     */
    public static void queryFenceInfo(String vin, LionRequestListener listener) {
        // As in queryUserAuthStatus, the vin is the caller's and only the token comes from param.
        TBoxManager.getInstance().checkParam(listener, param -> {
            param.remoteManager.queryFenceInfo(
                    vin,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }


    /**
     * 设置电子围栏的提醒开关
     */
    public static void setFenceAlertSwitch(String vin, long id, boolean status, LionRequestListener listener) {
        // id selects the fence and status is the new switch state; both are sent as given with the
        // caller's vin.
        TBoxManager.getInstance().checkParam(listener, param -> {
            param.remoteManager.setFenceAlertSwitch(
                    vin,
                    id,
                    status,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * 查询pcode
     */
    public static void queryPCode(String vin, LionRequestListener listener) {
        // Uses the caller's vin and param's token only.
        TBoxManager.getInstance().checkParam(listener, param -> {
            param.remoteManager.queryPCode(
                    vin,
                    param.tspToken.tspToken,
                    new LionHttpRequest(listener));
        });
    }

    /**
     * The constant names are the strings sent to the server, because grantVehicleToUser uses
     * name(), so renaming USER changes the request.
     */
    private enum USER_TYPE {
        ADMIN,
        USER
    }
}
