package com.zenrilia.winmunet.manager;

import android.content.Context;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.GrantBean;
import com.zenrilia.winmunet.bean.GrantInfoBean;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.bean.Param;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.listener.LogListener;
import com.zenrilia.winmunet.mode.BTOperateHttpMode;
import com.zenrilia.winmunet.mode.OperateGrantManager;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.FileUtil;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * JT - 远程控制 --- 基础模块
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {

    private boolean isDebug;
    protected Context context;

    /**
     * 查询功能是否可用
     * @param vin 车辆唯一标识
     * @param funId 功能码
     * @return true:请求已发出，false:参数错误
     */
    @Override
    public boolean searchFucAvaiable(String vin, String userId, String funId, String access_token, IHttpRequest listener) {
        funLogPrint("searchFucAvaiable() called with: vin = [" + vin + "], funId = [" + funId + "], listener = [" + listener + "]");

        // The listener check must come before the token check, because a bad token is reported
        // through the listener. A null listener gets no callback at all, only a log line and
        // false.
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // An empty token is reported to the listener as code 1002 and false is returned before any
        // request object is created. Every OperateHttpMode wrapper in this class follows this same
        // check order.
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        // True only means the request was handed to a new OperateHttpMode built around this
        // listener. The server's answer goes to the listener, not to the return value.
        new OperateHttpMode(listener).searchFucAvaiable(access_token, vin, userId, funId);

        return true;
    }

    /**
     * 查询车辆是否可以订阅
     * @param vin 车辆唯一标识
     * @param funId 功能码
     * @return true:请求已发出，false:参数错误
     */
    @Override
    public boolean searchFucCanSubscribe(String vin, String funId, String access_token, IHttpRequest listener) {
        funLogPrint("searchFucCanSubscribe() called with: vin = [" + vin + "], funId = [" + funId + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).searchFucCanSubscribe(access_token, vin, funId);

        return true;
    }

    /**
     * 查询车辆体检
     */
    public boolean queryHealthList(String access_token, String userId, String vin, String pageNum, String pageSize, String startTime, IHttpRequest listener) {
        // The token is logged as "***" when present and as null when absent, so logs show whether
        // it was missing without exposing its value.
        funLogPrint("queryHealthList() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "phone = [" + userId + "], " +
                "vin = [" + vin + "], " +
                "current = [" + pageNum + "], " +
                "size = [" + pageSize + "], " +
                "month = [" + startTime + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).queryHealthList(access_token, userId, vin, pageNum, pageSize, startTime);

        return true;
    }

    public boolean queryHealthDetail(String access_token, String userId, String healthCode, IHttpRequest listener) {
        funLogPrint("queryHealthDetail() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "phone = [" + userId + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).queryHealthDetail(access_token, userId, healthCode);

        return true;
    }

    public boolean operate(String access_token, String vin, long paramTime, String password, String subType, String subValue, List<Param> appParams, IHttpRequest listener) {
        funLogPrint("queryHealthDetail() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "vin = [" + vin + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }


        new OperateHttpMode(listener).operate(access_token, vin, paramTime, password, subType, subValue, appParams);

        return true;
    }

    public boolean functionVerify(String access_token, String userId, String functionCode, IHttpRequest listener) {
        funLogPrint("functionVerify() called with: phone = [" + userId + "], functionCode = [" + functionCode);
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).functionVerify(access_token, userId, functionCode);
        return true;
    }

    /**
     * 日志回捞
     *
     * @param userId     用户id
     */
    @Override
    public boolean logAuth(String userId, String access_token, IHttpRequest listener) {
        funLogPrint("logAuth() called with: userId = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        // The brand code is sent alone unless a series code is set. For example, brand "A" with
        // series "S1" is sent as "A_S1", while brand "A" with a null or empty series is sent as
        // "A".
        String brandCode = Configs.getInstance().getBrandCodeType();
        String seriesCode = Configs.getInstance().getSeriesCode();

        if (seriesCode != null && seriesCode.length() > 0) {
            //品牌类型_车型系列码
            brandCode = brandCode + "_" + seriesCode;
        }
        //设置日志回捞
        new OperateHttpMode(listener).logAuth(userId, brandCode, access_token);


        return true;
    }

    /**
     * 日志上传
     */
    @Override
    public boolean logUp(String userId, String access_token, IHttpRequest listener) {
        funLogPrint("logUp() called with: userId = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode httpMode = new OperateHttpMode(listener);

        // If the log directory is blank, this returns false without calling the listener. Callers
        // must treat false here as a failure that has no callback.
        String path = FileUtil.getLogDir();

        if (StringUtils.isBlank(path)) {
            LogUtil.e("JTRemoteManager", "文件找不到");
            return false;
        }
        // The suffix is appended only after the blank check, so the path is always
        // "<logDir>/log_my.txt".
        path += "/log_my.txt";
        // The brand argument here is a fixed string, not the Configs brand code used by logAuth.
        httpMode.logUpload(userId, "PRIROVIO", new File(path), access_token);


        return true;
    }

    public boolean logAuthNew(String authId, String userId, String access_token, IHttpRequest listener) {
        funLogPrint("logAuthNew() called with: phone = [" + authId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).logAuthNew(authId, userId, access_token);
        return true;
    }

    public boolean logUploadNew(String authId, String access_token, IHttpRequest listener) {
        funLogPrint("logUp() called with: authId = [" + authId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode httpMode = new OperateHttpMode(listener);
        // This sends the same log_my.txt file that logUp sends, but the upload is keyed by authId
        // instead of userId.
        String path = FileUtil.getLogDir();
        path += "/log_my.txt";
        httpMode.logUploadNew(authId, new File(path), access_token);
        return true;
    }

    /**
     * The source is stored on the OperateGrantManager singleton, so it applies to every later
     * share-link call from any manager instance.
     */
    public void setShareSource(String source){
        OperateGrantManager.getInstance().setSchemeSource(source);
    }

    /**
     * This overload passes a null keyName to the full version below.
     */
    public boolean generateBleKeyShareLink(String api, String userId, String vin, String deviceName, String deviceAddress, IHttpRequest listener) {
       return   generateBleKeyShareLink(api,userId,vin,deviceName,deviceAddress,null,listener);
    }
    /**
     * The share-link and grant methods below do no listener or argument checks in this class.
     * Their return value is whatever OperateGrantManager returns.
     */
    public boolean generateBleKeyShareLink(String api, String userId, String vin, String deviceName, String deviceAddress, String keyName, IHttpRequest listener) {
        return OperateGrantManager.getInstance().generateBleKeyShareLink(api, userId, vin, deviceName, deviceAddress,keyName, listener);
    }

    public boolean queryBleKeyShareLinkGrantInfo(String api, String userId, String vin, IHttpRequest listener) {
        return OperateGrantManager.getInstance().queryBleKeyShareLinkGrantInfo(api, userId, vin, listener);
    }

    /**
     * Paging info is turned into a JSON string here, and only that string is passed on.
     */
    public boolean queryBleKeyShareLinkList(String api, String userId, String vin, PageInfos pageInfos, IHttpRequest listener) {
        String str = BaseManager.getPageJson(pageInfos);
        return OperateGrantManager.getInstance().queryBleKeyShareLinkList(api, userId, vin, str, listener);
    }

    public boolean invalidBleKeyShareGrantCode(String api, String userId, String vin, String grantCode, IHttpRequest listener) {
        return OperateGrantManager.getInstance().invalidBleKeyShareGrantCode(api, userId, vin, grantCode, listener);
    }

    /**
     * The parameter order changes when delegating: this method takes status before keyName, but
     * OperateGrantManager receives keyName before status. Keep this mapping if either signature
     * changes.
     */
    public boolean updateBleKeyShareGrantCode(String api, String userId, String vin, String deviceName, String deviceAddress, String status, String keyName, IHttpRequest listener) {
        return OperateGrantManager.getInstance().updateBleKeyShareGrantCode(api, userId, vin, deviceName, deviceAddress, keyName, status, listener);
    }

    public boolean activationGrantBleKey(String api, String userId, String vin, String deviceName, String deviceAddress, IHttpRequest listener) {
        return OperateGrantManager.getInstance().activationGrantBleKey(api, userId, vin, deviceName, deviceAddress, listener);
    }


    /**
     * 手机号授权类型查询
     */
    public boolean queryGrantTypeAuth(String api, String userId, String vin, IHttpRequest listener) {
        return OperateGrantManager.getInstance().queryGrantTypeAuth(api, userId, vin, listener);
    }

    /**
     * 唤醒设备
     */
    @Override
    public boolean vehicleWakeUp(String vin, String access_token, IHttpRequest listener) {
        funLogPrint("vehicleWakeUp() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).vehicleWakeUp(vin, access_token);

        return true;
    }

    /**
     * 查询预约行程
     */
    @Override
    public boolean getReservationTravelList(String vin, PageInfos pageInfos,String access_token, IHttpRequest listener) {
        funLogPrint("getReservationTravelList() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                    ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        } 

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        // The page JSON is built only after both checks pass, so rejected calls never touch
        // pageInfos.
        String str = BaseManager.getPageJson(pageInfos);

        new OperateHttpMode(listener).getReservationTravelList(vin, str, access_token);

        return true;
    }

    /**
     * 功能描述: 设置告警开关
     */
    @Override
    public boolean noticeSettingsSetUp(String access_token,String sn, String phone,String userId, boolean onOff, String urgencyCode, int total , IHttpRequest listener) {
        // The log label says vin, but the value printed is userId.
        funLogPrint("noticeSettingsSetUp() called with: vin = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).noticeSettingsSetUp( access_token, sn,phone, userId, onOff, urgencyCode, total);

        return true;
    }

    /**
     * 功能描述: 查询警告开关列表
     */
    @Override
    public boolean noticeSettingsList(String access_token,String sn, String phone, IHttpRequest listener) {
        // The log label says vin, but the value printed is phone.
        funLogPrint("noticeSettingsList() called with: vin = [" + phone + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).noticeSettingsList( access_token,sn,phone);

        return true;
    }

    /**
     * 注册+用户体系下，注册用户并且绑定车辆信息
     */
    @Override
    public boolean registAndBind(String access_token,
                                  String phone, String keyId, String userId, String mac, String vin,
                                  String modeCode, String btCode, IHttpRequest listener) {
        funLogPrint("registAndBind() called with: phone = [" + phone + "], " +
                "access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        // All eight identifiers are passed through unchecked. Only the token is validated in this
        // class.
        new OperateHttpMode(listener).registAndBind(access_token, phone, keyId, userId, mac, vin, modeCode, btCode);

        return true;
    }

    /**
     * 解绑车辆信息
     */
    @Override
    public boolean unBindVehicle(String access_token, String vehicle, String vin, String mac, IHttpRequest listener) {
        funLogPrint("unBindVehicle() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).unBindVehicle(access_token, vehicle, vin, mac);

        return true;
    }

    /**
     * 获取远程控制结果
     */
    @Override
    public boolean remoteResult(String access_token, String sendId, String vin, IHttpRequest listener) {
        funLogPrint("unBindVehicle() called with: sendId = [" + sendId + "], " +
                "access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).remoteResult(access_token, sendId, vin);

        return true;
    }

    /**
     * With SOURCE retention, this annotation is dropped at compile time and cannot be seen through
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    @Override
    public boolean alterPasswordOperate(String access_token, String vin, String action, IHttpRequest listener) {
        return false;
    }

    /***
     * 活动相关接口
     */
    @Override
    public boolean getActivitys(String tokenId, IHttpRequest listener) {
        return false;
    }

    /**
     * Only the context reference is cleared here. LogUtil.stopSaveLog is a static call, so log
     * saving stops for all users of LogUtil, not just this manager.
     */
    public void onDestroy() {
        context = null;
        LogUtil.i("JTRemoteManager", "onDestroy!!!");
        LogUtil.stopSaveLog();

    }

    /**
     * Unlike OperateHttpMode, BTOperateHttpMode is built without a listener. The listener is
     * passed into each call instead.
     */
    public boolean grant(String tokenId, GrantBean grantBean, IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrant Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");

        }

        new BTOperateHttpMode().btGrant(grantBean,tokenId,listener);

        return false;
    }

    public boolean grantUpdate(String tokenId, GrantInfoBean grantInfobean, IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrant Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");

        }

        new BTOperateHttpMode().grantUpdate(grantInfobean,tokenId,listener);
        return false;
    }

    public boolean grantRevoke(String vin,String grantId,
                               String tokenId, String cancelReason,String status , IHttpRequest listener) {

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "revoke Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(grantId) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "revoke 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");

        }

        // The return value comes from BTOperateHttpMode.revoke itself, not from the checks above.
        return new BTOperateHttpMode().revoke(vin,grantId,tokenId,cancelReason,status,listener);
    }

    public boolean getGrantList(String vin,String grantLevel,String phoneNum, String tokenId,IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrantList Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(grantLevel) || StringUtils.isNull(vin) || StringUtils.isNull(phoneNum) || StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");

        }

        new BTOperateHttpMode().btGrantList(phoneNum,tokenId,grantLevel,vin,listener);
        return false;
    }

    /**
     * The listener is registered on the BaseLibManager singleton, not on this manager.
     */
    public void setLogListener(LogListener listener) {
        BaseLibManager.getInstance().addLogListener(listener);
    }

    public boolean isDebug() {
        return isDebug;

    }

}
