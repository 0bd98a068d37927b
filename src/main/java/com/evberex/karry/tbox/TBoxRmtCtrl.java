/*
 * Static entry points that send remote vehicle commands and app OTA requests for a vehicle. Every
 * method hands a lambda to TBoxManager.checkParam. The lambda receives a params object carrying
 * remoteManager, the remote-control password, the TSP token and user id, and a VIN. It then calls
 * one remoteManager method, giving it a new LionHttpRequest built around the caller's listener.
 * The class keeps no state of its own. Methods differ in whether they give checkParam the listener
 * or null, and in whether the VIN comes from params or from getDefaultVin().
 */
package com.evberex.karry.tbox;

import androidx.annotation.NonNull;

import com.evberex.karry.tbox.request.LionHttpRequest;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.zenrilia.winmunet.bean.AirConditionerBean;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.FenceInfo;

import timber.log.Timber;

public class TBoxRmtCtrl {


    /**
     * 设置布防、撤防
     */
    public static void cmdVehicleFortification(boolean isDef, @NonNull LionRequestListener requestListener) {

        // isDef is forwarded unchanged to fortificationControl, and the listener goes both to
        // checkParam and into the LionHttpRequest wrapper.
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.fortificationControl(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, isDef, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }


    /**
     * 寻车指令
     */
    public static void cmdFindVeh(LionRequestListener requestListener) {
        // Unlike most methods here, null rather than the listener is given to checkParam, so only
        // the LionHttpRequest wrapper receives the listener.
        TBoxManager.getInstance().checkParam(null, params ->
                params.remoteManager.findCarControl(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 近光灯指令
     */
    public static void cmdDippedHeadLight(boolean isOn, LionRequestListener requestListener) {
        // This also passes null to checkParam. In this call isOn comes after the token, whereas
        // cmdWarningCtrl and the other toggle commands put it before the token.
        TBoxManager.getInstance().checkParam(null, params ->
                params.remoteManager.dippedHlight(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, params.tspToken.tspToken, isOn, new LionHttpRequest(requestListener))
        );
    }

    /**
     * Sends only the fence bean and the TSP token, without the control password, user id or VIN
     * that the command methods include.
     */
    public static void addFenceInfo(FenceInfo fenceInfo, LionRequestListener requestListener) {
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.addFenceInfo(fenceInfo, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 制冷机启停指令
     */
    public static void cmdColdMachineCtrl(ColdMachineControlBean coldMachineControlBean, LionRequestListener requestListener) {
        // The cold-machine bean sits between the VIN and the token in the argument order.
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdColdMachineCtrl(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, coldMachineControlBean, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 获取app的ota版本信息
     */
    public static void getAppOtaVersion(LionRequestListener requestListener) {
        // The VIN is read once here, when the method is called, and captured by the lambda;
        // params.vin is not used by this method.
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.getAppOtaVersion(vin, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 开始执行app的ota升级
     */
    public static void cmdRunAppOta(String cmdFlagId, LionRequestListener requestListener) {
        // Unlike the two OTA query methods, this one also sends the control password along with
        // cmdFlagId.
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdRunAppOta(vin, cmdFlagId, params.remoteCtrlPwd, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 获取app的ota状态
     */
    public static void checkAppOtaStatus(String cmdFlagId, LionRequestListener requestListener) {
        // A status query that passes only the VIN, cmdFlagId and token, with no password or user
        // id.
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.getAppOtaStatus(vin, cmdFlagId, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }


    /**
     * 下发快速预热指令
     */
    public static void cmdQuickWarmUp(boolean isOn, LionRequestListener requestListener) {
        // Uses the same default-VIN capture as the OTA methods, while the password and user id
        // still come from params.
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdQuickWarmUp(params.remoteCtrlPwd, params.tspToken.tspUserId, vin, isOn, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 下发快速预制冷指令
     */
    public static void cmdQuickCoolDown(boolean isOn, LionRequestListener requestListener) {
        // Mirrors cmdQuickWarmUp, differing only in the remoteManager method called.
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdQuickCoolDown(params.remoteCtrlPwd, params.tspToken.tspUserId, vin, isOn, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /*开启空调*/
    public static void cmdAirCondition(boolean isOn, AirConditionerBean airConditionerBean, LionRequestListener requestListener) {
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params -> {
            // Logs the user id, VIN and the bean's string form before sending; in the call below
            // the bean goes after the token.
            Timber.d("cmdAirCondition: " + params.tspToken.tspUserId + " " + vin + "  " + airConditionerBean);
            params.remoteManager.airConditioner(params.remoteCtrlPwd, params.tspToken.tspUserId, vin, isOn, params.tspToken.tspToken, airConditionerBean, new LionHttpRequest(requestListener));
        });
    }

    /*开启自动空调*/
    public static void cmdAutoAirCondition(boolean isOn, LionRequestListener requestListener) {
        final String vin = TBoxManager.getInstance().getDefaultVin();
        TBoxManager.getInstance().checkParam(requestListener, params -> {
            // Logs under the same "cmdAirCondition" text as the method above, so filtering by that
            // text shows both requests.
            Timber.d("cmdAirCondition: " + params.tspToken.tspUserId + " " + vin);
            // Passes null for the two arguments between isOn and the token.
            params.remoteManager.autoAirConditioner(params.remoteCtrlPwd, params.tspToken.tspUserId, vin, isOn, null, null, params.tspToken.tspToken, new LionHttpRequest(requestListener));
        });
    }


    /*开启声光报警指令*/
    public static void cmdWarningCtrl(boolean isOn, LionRequestListener requestListener) {
        // Uses params.vin, not the default VIN, and logs the user id and VIN before sending.
        TBoxManager.getInstance().checkParam(requestListener, params -> {
            Timber.d("cmdWarningCtrl: " + params.tspToken.tspUserId + " " + params.vin);
            params.remoteManager.cmdWarningCtrl(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, isOn, params.tspToken.tspToken, new LionHttpRequest(requestListener));
        });
    }
    /**
     * 智能保温
     */
    public static void cmdSmartKeepWarm(boolean open, LionRequestListener requestListener) {
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdKeepWarm(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, open, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 电池均衡
     */
    public static void cmdBatteryBalance(boolean open, LionRequestListener requestListener) {
        // open is forwarded unchanged as the toggle argument of cmdBatteryEqualization.
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdBatteryEqualization(params.remoteCtrlPwd, params.tspToken.tspUserId, params.vin, open, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 预约充电, for the given user
     */
    public static void cmdChargeAppointment(String userId, CmdChargeBean cmdChargeBean, LionRequestListener requestListener) {
        // The user id comes from the caller instead of params.tspToken.tspUserId, while the token,
        // password and VIN still come from params.
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdReserveCharge(params.remoteCtrlPwd, userId, params.vin, cmdChargeBean, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }

    /**
     * 预约出行, for the given user
     */
    public static void handleCmdReservationTravelControl(String userId, CmdReservationTravelBean bean, LionRequestListener requestListener) {
        // Like cmdChargeAppointment, this combines the caller's userId with the token, password
        // and VIN from params.
        TBoxManager.getInstance().checkParam(requestListener, params ->
                params.remoteManager.cmdReservationTravelControl(params.remoteCtrlPwd, userId, params.vin, bean, params.tspToken.tspToken, new LionHttpRequest(requestListener))
        );
    }
}
