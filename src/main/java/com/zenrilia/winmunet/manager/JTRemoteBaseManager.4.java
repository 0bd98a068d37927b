package com.zenrilia.winmunet.manager;

import android.util.Log;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.bean.VehicleDealer;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.util.List;

/**
 * Each method checks its arguments, then hands the call to a new OperateHttpMode bound to the
 * caller's listener. The result reaches the caller only through that listener. Where a method
 * checks the listener, a null listener makes it return false before anything is sent, and nothing
 * is reported. An empty required argument is reported through the listener with code 1002. A true
 * return means the request was handed off, not that it succeeded.
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {

    /**
     * operateType must be 0 or 1. Any other value is rejected before sending, and the accepted
     * value goes out as the string "0" or "1". pageInfos is optional.
     */
    @Override
    public boolean queryLog(String access_token, String vin, int operateType, PageInfos pageInfos, String sign, IHttpRequest listener) {
        funLogPrint("queryLog 用户历史操作记录 msgType=" + operateType + ",vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryLog Listener is null !!!");
            return false;
        } else if ((operateType > 1 || operateType < 0 || StringUtils.isNull(sign) || StringUtils.isNull(vin) || StringUtils.isNull(access_token))) {
            LogUtil.e("JTRemoteManager", "queryLog 请检查参数是否为空!!!");
            // Code 1002 is the failure code this class uses for every missing or empty argument. A
            // listener that branches on codes sees the same value whichever argument was empty.
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            // A fresh OperateHttpMode is made per call, so each request reports only to the
            // listener passed in with it.
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // With no pageInfos, the log query is sent with a null page JSON instead of building
            // one.
            if (pageInfos == null)
                operateHttpMode.queryLog(access_token, vin, String.valueOf(operateType), null, sign);
            else
                operateHttpMode.queryLog(access_token, vin, String.valueOf(operateType), super.getPageJson(pageInfos), sign);
            return true;
        }

    }

    /**
     * 查询apn2流量
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryAPN2(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("queryAPN2 apn2流量查询 vin=" + vin);
        Log.i("JTRemoteManager", "queryAPN2: vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryAPN2 Listener is null !!!");
            return false;
        } else if ((StringUtils.isNull(accessToken) || StringUtils.isNull(vin))) {
            LogUtil.e("JTRemoteManager", "queryAPN2 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryAPN2(vin, accessToken);
            return true;
        }
    }

    /**
     * 获取车辆静态数据
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryVehDate(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("queryVehDate 车辆静态数据查询 vin=" + vin);
        Log.i("JTRemoteManager", "queryVehDate: vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehDate Listener is null !!!");
            return false;
        } else if ((StringUtils.isNull(accessToken) || StringUtils.isNull(vin))) {
            LogUtil.e("JTRemoteManager", "queryVehDate 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryVehDate(vin, accessToken);
            return true;
        }
    }

    /**
     * 修改紧急联系人
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean updateHomePhone(String oldHomePhone, String vin, String accessToken, String newHomePhone, IHttpRequest listener) {
        funLogPrint("updateHomePhone 修改紧急联系人 homePhone=" + oldHomePhone);
        if (StringUtils.isNull(oldHomePhone) || StringUtils.isNull(newHomePhone) || StringUtils.isNull(vin) || StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "updateHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.updateHomePhone(oldHomePhone, vin, accessToken, newHomePhone);
            return false;
        }
    }

    /**
     * 查询紧急联系人
     *
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryHomePhone(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("queryHomePhone 查询紧急联系人 homePhone=" + vin);
        if (StringUtils.isNull(vin) || StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "queryHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryHomePhone(vin, accessToken);
            return false;
        }
    }

    /**
     * 新增紧急联系人
     *
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean addHomePhone(String homePhone, String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("addHomePhone 新增紧急联系人 vin=" + vin);
        if (StringUtils.isNull(homePhone) || StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "addHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.addHomePhone(homePhone, vin, accessToken);
            return false;
        }
    }

    /**
     * 维保记录
     *
     * @param vin
     * @param pageInfos
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean getRepairRecordList(String vin, PageInfos pageInfos, String accessToken, IHttpRequest listener) {
        funLogPrint("getRepairRecordList 查询维保记录 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getRepairRecordList Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(vin) || StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getRepairRecordList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getRepairRecordList(vin, super.getPageJson(pageInfos), accessToken);
            return true;
        }
    }

    /**
     * Only vin and accessToken are required here. venderID and commandID are passed on as given,
     * even when empty.
     */
    @Override
    public boolean runAppOta(String vin,String venderID,String commandID,String accessToken, IHttpRequest listener){
        funLogPrint("runAppOta 下发升级命令 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "runAppOta Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "runAppOta 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.runAppOta(vin,venderID,commandID,accessToken);
            return true;
        }
    }

    /**
     * 下发升级命令
     *
     * @param vin
     * @param venderID
     * @param commandID
     * @param plannedUpgradeami
     * @param otaUpgradeType
     * @param bright
     * @param subServicePartId
     * @param accessToken
     * @param listener
     */
    public void runAppOta(String vin, String venderID, String commandID, String plannedUpgradeami, int otaUpgradeType, String bright, String subServicePartId, String accessToken
            , IHttpRequest listener) {
        // This overload returns nothing, so the caller has no return value to go on. An empty vin
        // or token is reported only through the listener. A null listener is only logged.
        funLogPrint("runAppOta 下发升级命令 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "runAppOta Listener is null !!!");
            return;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "runAppOta 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // plannedUpgradeami, otaUpgradeType, bright and subServicePartId are not checked here
            // and go out exactly as the caller passed them.
            operateHttpMode.runAppOta(vin, venderID,commandID, plannedUpgradeami, otaUpgradeType, bright, subServicePartId, accessToken);
        }
    }

    /**
     * 查看最新可升级版本
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean getAppLastVersion(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("getAppLastVersion 查看最新可升级版本 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getAppLastVersion(vin, accessToken);
            return true;
        }
    }


    /**
     * 查看最新可升级版本
     *
     * @param vin
     * @param otaUpgradeType
     * @param appNumber
     * @param accessToken
     * @param listener
     * @return
     */
    public boolean getAppLastVersion(String vin, int otaUpgradeType, long appNumber, String accessToken, IHttpRequest listener) {
        // otaUpgradeType and appNumber go unchecked. Only vin and accessToken are required, as in
        // the shorter overload.
        funLogPrint("getAppLastVersion 查看最新可升级版本 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getAppLastVersion(vin, otaUpgradeType, appNumber, accessToken);
            return true;
        }
    }

    /**
     * 查看升级进度
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean checkAppOtaStatus(String vin, String venderID,String accessToken, IHttpRequest listener) {
        funLogPrint("checkAppOtaStatus vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // venderID is not validated. Only vin and accessToken decide whether the request is
            // sent.
            operateHttpMode.checkAppOtaStatus(vin,venderID, accessToken);
            return true;
        }
    }

    /**
     * 查看升级进度
     *
     * @param vin
     * @param orderId
     * @param taskId
     * @param accessToken
     * @param listener
     * @return
     */
    public boolean checkAppOtaStatus(String vin, String orderId, String taskId, String accessToken, IHttpRequest listener) {
        // orderId and taskId are not validated. An empty one is still sent along with a valid vin
        // and token.
        funLogPrint("checkAppOtaStatus vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.checkAppOtaStatus(vin, orderId, taskId, accessToken);
            return true;
        }
    }

    /**
     * 车辆型号列表
     *
     * @param listener
     * @return
     */
    @Override
    public boolean vehileModelList(PageInfos pageInfos, IHttpRequest listener) {
        funLogPrint("vehileModelList");
        Log.i("JTRemoteManager", "vehileModelList: index=" + pageInfos.getPageIndex() + "pagecount=" + pageInfos.getPageCount());
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // Brand and series come from the Configs singleton, not from the caller. Changing the
        // configured series changes which models are listed.
        operateHttpMode.vehiclelist(Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode(), super.getPageJson(pageInfos));
        return true;
    }

    /**
     * 订单记录列表
     *
     * @param listener
     * @return
     */
    @Override
    public boolean queryOrderList(String access_token, PageInfos pageInfos, IHttpRequest listener) {
        funLogPrint("queryOrderList");
        // This method performs no argument checks. Brand and series are read from Configs, as in
        // vehileModelList.
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryOrderList(access_token, super.getPageJson(pageInfos), Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode());
        return true;
    }


    /*
    * 获取短tokne接口
    * */
    @Override
    public boolean getShortToken(String access_token, String vin, IHttpRequest listener) {
        funLogPrint("getShortToken 获取短token vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getShortToken 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getShortToken(access_token, vin);
            return true;
        }
    }

    /**
     * 获取产品购买链接
     *
     * @param access_token
     * @param vin
     * @param listener
     * @return
     */
    public boolean getProductUrl(String access_token, String vin, IHttpRequest listener) {
        // This overload always sends isGemini as false.
        return getProductUrl(access_token, vin, false, listener);
    }

    /**
     * 获取产品购买链接
     *
     * @param access_token
     * @param vin
     * @param isGemini
     * @param listener
     * @return
     */
    @Override
    public boolean getProductUrl(String access_token, String vin, boolean isGemini, IHttpRequest listener) {
        funLogPrint("getProductUrl 获取产品购买链接 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getProductUrl 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getproductUrl(access_token, vin,isGemini);
            return true;
        }
    }

    /**
     * 订单重新支付
     *
     * @param access_token
     * @param vin
     * @param shopId
     * @param payType
     * @param listener
     * @return
     */
    @Override
    public boolean getProductUrlByOrder(String access_token, String vin, String shopId, int payType, IHttpRequest listener) {
        // shopId is the order number of the earlier purchase. It is logged under that name, and
        // neither it nor payType is validated before the request is sent.
        funLogPrint("getProductUrlByOrder 订单购买链接重新支付 orderNo=" + shopId);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getProductUrl 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getProductUrlByOrder(access_token, vin, shopId, payType);
            return true;
        }
    }

    @Override
    public boolean actionRecoVehBleBind(String access_token, String vin, int bindState, IHttpRequest listener) {
        funLogPrint("actionRecoVehBleBind vin=" + vin);
        // Only null is rejected here, so an empty vin is still sent. access_token is not checked
        // at all.
        if ((vin == null) || (listener == null)) {
            LogUtil.e("JTRemoteManager", "vin or Listener is null !!!");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // bindState is sent as its decimal text, so 1 goes out as "1".
            operateHttpMode.recoVehBleBind(access_token, vin, Integer.toString(bindState));
        }
        return true;
    }

    /**
     * 提交扫描到的二维码信息
     *
     * @param access_token
     * @param msg
     * @param listener
     * @return
     */
    @Override
    public boolean scanQRCodeSuc(String access_token, String msg, IHttpRequest listener) {
        funLogPrint("scanQRCodeSuc ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc 请检查token是否为空!!!");
            listener.onRequestFailure(1002, "请先绑定车辆");
            return false;
        } else if (StringUtils.isNull(msg)) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc 请检查msg是否为空!!!");
            listener.onRequestFailure(1002, "msg为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // The configured default series is used unless the list step below finds a better
            // match in the scanned text.
            String seriesCode = Configs.getInstance().getSeriesCode();
            List<String> seriesCodeList = Configs.getInstance().getSeriesCodeList();
            // 有多个车系时，取二维码内容中出现的车系代码
            if (seriesCodeList != null && seriesCodeList.size() > 1) {
                // Matching is by substring, and the loop does not stop at the first hit, so the
                // last matching entry in list order wins. For example, with the list [A1, A12] and
                // a code containing "A12", both entries match and A12 is sent. With the list
                // reversed, A1 is sent. If nothing matches, the default series is kept.
                for (String seriesCodeNew : seriesCodeList) {
                    if (msg.contains(seriesCodeNew)) {
                        seriesCode = seriesCodeNew;
                    }
                }
            }
            // The brand always comes from Configs. Only the series can vary with the scanned
            // content.
            operateHttpMode.scanQRCodeSuc(access_token, msg, Configs.getInstance().getBrandCodeType(), seriesCode);
            return true;
        }
    }

    /**
     * 确认二维码授权
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean confirmAuthQRCode(String vin, String token, boolean isAlarmPermit, IHttpRequest listener) {
        funLogPrint("confirmAuthQRCode ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "confirmAuthQRCode Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(vin) || StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "confirmAuthQRCode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            // isAlarmPermit is passed through as given. Only vin and token are required.
            operateHttpMode.confirmAuthQRCode(vin, token, isAlarmPermit);
            return true;
        }
    }

    /**
     * 查询语音信息
     *
     * @param access_token
     * @param vin
     * @param listener
     * @return
     */
    @Override
    public boolean getVoiceInfo(String access_token, String vin, IHttpRequest listener) {
        funLogPrint("getVoiceInfo 查询语音信息 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVoiceInfo Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getVoiceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getVoiceInfo(access_token, vin);
            return true;
        }
    }

    /**
     * 发送远程灯光秀命令
     *
     * @param venderID
     * @param ctrl
     * @param vin
     * @param access_token
     * @param listener
     * @return
     */
    @Override
    public boolean actionLightShow(String venderID, String ctrl, String vin, String access_token, IHttpRequest listener) {
        funLogPrint("actionLightShow 远程灯光秀 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "actionLightShow Listener is null !!!");
        }
        // The light show uses the same control path as other remote commands. The command text
        // comes from ControlCommand for "LightShow" with argument 0, and controlString sends it
        // along with the caller's venderID and ctrl.
        String strCmd = ControlCommand.getCtrlCmd("LightShow", 0);
        controlString(venderID, ctrl, vin, strCmd, access_token, listener);
        return true;
    }

    /**
     * 提交一键报修单
     *
     * @param faultDesc     故障描述
     * @param faultAddr     故障地址
     * @param contactName   联系人
     * @param vin           车辆代码
     * @param faultDate     故障发生时间
     * @param faultTakePics 故障照片
     * @param venders       维修商家信息
     * @param listener
     * @return
     */
    @Override
    public boolean addRepair(String faultDesc, String faultAddr, String contactName, String vin, String faultDate, String faultTakePics, List<VehicleDealer> venders, IHttpRequest listener) {
        funLogPrint("addRepair 提交一键报修单 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addRepair Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(faultDesc) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "addRepair 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.addRepair(faultDesc, faultAddr, contactName, vin, faultDate, faultTakePics, venders);
            return true;
        }
    }
}
