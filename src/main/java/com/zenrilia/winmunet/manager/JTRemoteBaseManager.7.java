package com.zenrilia.winmunet.manager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.CmdAppointmentBean;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdCarInsulationControlBean;
import com.zenrilia.winmunet.bean.CmdDoorBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructOptBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.util.List;

/**
 * 远控 Manager
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {

    /**
     * Sends a scene instruction command built from either or both lists. It returns false when
     * listener is null, or when vin is null or both lists are null.
     */
    public boolean cmdSceneInstructCtrlEv(String token, String vinCode, String vin, List<CmdSceneInstructBean> cmdSceneInstructBeans,
                                          List<CmdSceneInstructOptBean> cmdSceneInstructOptBeans, String key, IHttpRequest listener) {
        funLogPrint("cmdSceneInstructCtrlEv vin=" + vin);
        // With no listener there is nowhere to report the outcome, so the call returns false and
        // sends nothing. No failure callback is made. Every method in this class starts with this
        // same guard.
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The command goes out if vin is set and at least one list is non-null. Either list alone
        // may be null, and both are handed to getSceneInstructCmdEvExt as they are.
        if (vin != null && (cmdSceneInstructOptBeans != null || cmdSceneInstructBeans != null)) {
            controlJson(token, vinCode, vin, ControlCommand.getSceneInstructCmdEvExt(cmdSceneInstructBeans, cmdSceneInstructOptBeans), key, listener);
        } else {
            // Parameter errors in the control commands report code -1 through the listener and
            // also return false, so callers see the failure both ways. The query methods below use
            // 1002 instead.
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlEvBean or vin is null !!!");
            return false;
        }
        // A true result only means the request was handed to controlJson. The vehicle's answer
        // arrives later through listener.
        return true;
    }

    @Override
    public boolean cmdChangeLimitEv(String token, String vinCode, String vin, int batchNum, String key, IHttpRequest listener) {
        funLogPrint("cmdChangeLimitEv 充电上限百分比 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Nothing checks vin or batchNum here. vin may be null, and batchNum goes to
        // getChangeLimitEvExt without a range check.
        controlJson(token, vinCode, vin, ControlCommand.getChangeLimitEvExt(batchNum), key, listener);
        return true;
    }

    @Override
    public boolean cmdOneClickClose(String token, String vinCode, String vin, String key, IHttpRequest listener) {
        funLogPrint("cmdOneClickClose 一键关闭 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The one-click close takes no arguments of its own. Only token, vinCode, vin and key
        // travel with it.
        controlJson(token, vinCode, vin, ControlCommand.getOneClickCloseExt(), key, listener);
        return true;
    }

    public boolean cmdControlDoor(String token, String vinCode, String vin, CmdDoorBean cmdDoorBean, String key, IHttpRequest listener) {
        funLogPrint("cmdControlDoor 车门控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // cmdDoorBean is not null-checked before it is given to getControlDoorExt.
        controlJson(token, vinCode, vin, ControlCommand.getControlDoorExt(cmdDoorBean), key, listener);
        return true;
    }

    /**
     * 车外电源开关控制
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param enableEps
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdElectricOuterPort(String token, String vinCode, String vin, boolean enableEps, String key, IHttpRequest listener) {
        funLogPrint("cmdControlDoor 车门控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The flag is inverted when sent: enableEps true sends 0 and false sends 1. Passing the
        // boolean straight through as 1/0 would flip the outer power port.
        controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("ELECTRIC_OUTER_PORT", enableEps ? 0 : 1), key, listener);
        return true;
    }

    /**
     * 小憩模式
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param isWork  判断修改的模式
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdNapMode(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        funLogPrint("cmdNapMode 小憩模式 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // This uses the same inverted mapping as the other switch commands: isWork true becomes 0
        // and false becomes 1.
        controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_NAP_MODE", isWork ? 0 : 1), key, listener);
        return true;
    }

    /***
     * 预约出行
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param cmdReservationTravelBean
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdReservationTravelControl(String token, String vinCode, String vin, CmdReservationTravelBean cmdReservationTravelBean, String key, IHttpRequest listener) {
        funLogPrint("ReservationTravelControl 预约出行 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // cmdReservationTravelBean is not null-checked before it is given to
        // getReservationTravelControlExt.
        controlJson(token, vinCode, vin, ControlCommand.getReservationTravelControlExt(cmdReservationTravelBean), key, listener);
        return true;
    }

    @Override
    public boolean cmdSeatControlCtrl(String token, String vinCode, String vin, String seatPosition, String position, String type, String key, IHttpRequest listener) {
        funLogPrint("cmdSeatControlCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // seatPosition is never checked. The command is sent when vin is set and at least one of
        // position and type is non-null.
        if (vin != null && (position != null || type != null)) {
            controlJson(token, vinCode, vin, ControlCommand.getSeatControlCmdEvExt(seatPosition, position, type), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl or vin is null !!!");
            return false;
        }
        return true;
    }

    @Override
    public boolean cmdColdMachineCtrl(String token, String vinCode, String vin, ColdMachineControlBean cmdSeatControlCtrlBean, String key, IHttpRequest listener) {
        funLogPrint("cmdColdMachineCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Both vin and the bean must be non-null, or the listener gets -1.
        if (vin != null && cmdSeatControlCtrlBean != null) {
            controlJson(token, vinCode, vin, ControlCommand.getColdMachineCmdEvExt(cmdSeatControlCtrlBean), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }


    @Override
    public boolean cmdPowerModeCtrl(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        funLogPrint("cmdPowerModeCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            // For VEHICLE_OFF_POWER_MODE, isWork true is sent as 0 and false as 1.
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("VEHICLE_OFF_POWER_MODE", isWork ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    public boolean cmdAppointmentSentineModeControl(String token, String vinCode, String vin, CmdAppointmentBean appointmentBean, String key, IHttpRequest listener) {
        funLogPrint("ReservationTravelControl 预约出行 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // appointmentBean is not null-checked before it is given to
        // getAppointmentSentineModeControlExt.
        controlJson(token, vinCode, vin, ControlCommand.getAppointmentSentineModeControlExt(appointmentBean), key, listener);
        return true;
    }

    /**
     * 蓝牙钥匙下发
     *
     * @param body
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdIssueBtKeyRemote(String token, String vin, String body, String key, IHttpRequest listener) {
        funLogPrint("cmdIssueBtKeyRemote 下发蓝牙秘钥 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Only key is checked here. token, vin and body reach OperateHttpMode as given. This
        // request goes through OperateHttpMode directly rather than controlJson, and it takes no
        // vinCode.
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            // Query-style requests report a missing required argument as code 1002, not -1.
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            // A new OperateHttpMode is created for each call and bound to this listener, so its
            // results go only to this caller's listener.
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.cmdIssueBtKeyRemote(token, vin, body, key);
        }
        return true;
    }

    @Override
    public boolean cmdSetSocPriority(String token, String vinCode, String vin, boolean mode, String key, IHttpRequest listener) {
        funLogPrint("cmdSetSocPriority vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            // For REMOTE_SETTING_SOC_PRIORITY_CONTROL, mode true is sent as 0 and false as 1.
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_SETTING_SOC_PRIORITY_CONTROL", mode ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    @Override
    public boolean cmdCarInsulationControl(String token, String vinCode, String vin, CmdCarInsulationControlBean cmdCarInsulationControlBean, String key, IHttpRequest listener) {
        funLogPrint("cmdCarInsulationControl 车载冰箱控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Here key is the required argument, not vin. A null bean is still passed on to
        // getCarInsulationControlExt.
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            controlJson(token, vinCode, vin, ControlCommand.getCarInsulationControlExt(cmdCarInsulationControlBean), key, listener);
        }
        return true;
    }

    @Override
    public boolean cmdWarningCtrl(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        funLogPrint("cmdPowerModeCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            // For REMOTE_VEHICLE_WARNING_CONTROL, isWork true is sent as 0 and false as 1.
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_VEHICLE_WARNING_CONTROL", isWork ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    /**
     * 查询驾驶行为分数
     *
     * @param token
     * @param vin
     * @param pageInfo
     * @param key
     * @param listener
     * @return
     */
    @Override
    public boolean getBehaviourScore(String token, String vin, PageInfos pageInfo, String key, IHttpRequest listener) {
        funLogPrint("getBehaviourScore 驾驶行为分数排名 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            // pageInfo is converted with getPageJson before it is sent. token and vin are not
            // checked.
            httpMode.getBehaviourScore(token, vin, getPageJson(pageInfo), key);
        }
        return true;
    }


    @Override
    public boolean getBehaviourTag(String token, String vin, String key, IHttpRequest listener) {
        funLogPrint("getBehaviourTag getBehaviourTag vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Only key is required. token and vin are forwarded as given.
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getBehaviourTag(token, vin, key);
        }
        return true;
    }


    /**
     * 拉取经销商
     *
     * @param token
     * @param pageInfo
     * @param serviceType
     * @param listener
     * @return
     */
    @Override
    public boolean getVehDealer(String token, String latitude, PageInfos pageInfo, String serviceType, IHttpRequest listener) {
        funLogPrint("getVehDealer 经销商查询 proviceCode=" + token);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is the only required argument. latitude and pageInfo are forwarded without
        // checks.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            // The brand code and series code come from the Configs singleton, not from the caller.
            // The request carries whatever Configs holds at call time.
            httpMode.getVehDealer(token, latitude, getPageJson(pageInfo), serviceType,
                    Configs.getInstance().getBrandCodeType(),
                    Configs.getInstance().getSeriesCode());
        }
        return true;
    }

    /**
     * 日报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param dd
     * @param listener
     * @return
     */
    @Override
    public boolean getDayReport(String vin, String token, int yyyy, int mm, int dd, String serviceType, IHttpRequest listener) {
        funLogPrint("getDayReport 趣味日报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is required. yyyy, mm and dd are forwarded without range checks, so any date
        // validation is left to the server.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryDayReport(vin, token, yyyy, mm, dd, serviceType);
        }
        return true;
    }

    /**
     * 月报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param listener
     * @return
     */
    @Override
    public boolean getMonthReport(String vin, String token, int yyyy, int mm, String serviceType, IHttpRequest listener) {
        funLogPrint("getMonthReport 趣味月报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is required. yyyy and mm are forwarded without range checks.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryMonthReport(vin, token, yyyy, mm, serviceType);
        }
        return true;
    }

    /**
     * 季度报告
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param seanson
     * @param serviceType
     * @param listener
     * @return
     */
    @Override
    public boolean getQuarterReport(String vin, String token, int yyyy, int seanson, String serviceType, IHttpRequest listener) {
        funLogPrint("getQuarterReport 趣味季报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is required. seanson is forwarded as given, with no range check on the
        // quarter number.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getQuarterReport(vin, token, yyyy, seanson, serviceType);
        }
        return true;
    }

    /**
     * 年报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param listener
     * @return
     */
    @Override
    public boolean getYearReport(String vin, String token, int yyyy, String serviceType, IHttpRequest listener) {
        funLogPrint("getYearReport 趣味年报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is required. yyyy is forwarded as given.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryYearReport(vin, token, yyyy, serviceType);
        }
        return true;
    }

    /**
     * 周报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param week
     * @param serviceType
     * @param listener
     * @return
     */
    public boolean getWeekReport(String vin, String token, int yyyy, int mm, int week, String serviceType, IHttpRequest listener) {
        funLogPrint("queryWeekReport 趣味周报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // serviceType is required. yyyy, mm and week are forwarded without range checks.
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryWeekReport(vin, token, yyyy, mm, week, serviceType);
        }
        return true;
    }


    /**
     * 急加速急减速
     *
     * @param vin
     * @param token
     * @param pageInfo
     * @param type
     * @param listener
     * @return
     */
    @Override
    public boolean getDriveBehaviorRapidInfo(String vin, String token, PageInfos pageInfo, String type, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorRapidInfo 急加速急减速 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // type is the required argument. pageInfo is converted with getPageJson and vin is not
        // checked.
        if (StringUtils.isNull(type)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getDriveBehaviorRapidInfo(vin, token, getPageJson(pageInfo), type);
        }
        return true;
    }


    /**
     * 查询空调定时任务
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean getAirConditionerTimers(String vin, String token, IHttpRequest listener) {
        funLogPrint("getAirConditionerTimers 查询空调定时任务 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // token is the required argument here, and vin is not checked.
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getAirConditionerTimers(vin, token);
        }
        return true;
    }

    /**
     * 空调定时任务获取前置条件
     *
     * @param token
     * @param listener
     * @return
     */
    public boolean checkAirConditionerTimer(String vin, CmdAutoAirTimelyBean cmdAutoAirTimelyBean, String token, IHttpRequest listener) {
        funLogPrint("checkAirConditionerTimer 下发预约空调任务前置条件检查 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Only token is validated. vin and cmdAutoAirTimelyBean go to the precondition check as
        // they are.
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.checkAirConditionerTimer(vin, cmdAutoAirTimelyBean, token);
        }
        return true;
    }

    /**
     * 查询场景化任务
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean getSceneControlTask(String vin, String token, IHttpRequest listener) {
        funLogPrint("getSceneControlTask 查询场景化任务 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // token is required, and vin is forwarded without a check.
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getSceneControlTask(vin, token);
        }
        return true;
    }
}
