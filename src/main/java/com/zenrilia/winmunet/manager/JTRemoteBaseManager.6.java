package com.zenrilia.winmunet.manager;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdManualAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlEvBean;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;

/**
 * Remote vehicle commands. Most methods follow one pattern: log the call, reject a null listener
 * by returning false without any callback, build the payload with ControlCommand, then hand it to
 * controlJson or controlString from BaseManager. A true return only means the local checks passed
 * and the request was handed off. It does not mean the vehicle carried it out.
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {

    /*一键断电或恢复*/
    @Override
    public boolean cmdPowerOnOff(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdPowerOnOff 一键断电或一键恢复 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Boolean switches in this class map enable to 1 and disable to 2. cmdChargeControl and
        // cmdBatteryBagHeat are the exceptions, using 0 and 1 in reverse.
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("POWER_ON_OFF", enable ? 1 : 2),source, listener);
        return true;
    }

    @Override
    public boolean cmdDefrosting(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdDefrosting 智能除霜 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("DEFROSTING", enable ? 1 : 2),source, listener);
        return true;
    }

    public boolean cmdDefrostingRear(String deviceId, String realmName, String vin, boolean enable, String userId, final IHttpRequest listener) {
        funLogPrint("cmdDefrosting 智能除霜2 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The userId argument is passed in the slot where the other methods pass source.
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DEFROST_REAR_CONTROL", enable ? 1 : 2),userId, listener);
        return true;
    }

    @Override
    public boolean cmdAirConditionCtrlMode(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdAirConditionCtrlMode 空调进入自动模式 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("AIR_CONDITION_CTRL_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    @Override
    public boolean cmdAirConditionLevel(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdAirConditionLevel 空气质量等级 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // This request carries no on/off state, so -1 goes in the value slot.
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("AIR_CONDITION_LEVEL", -1),source, listener);
        return true;
    }

    @Override
    public boolean cmdWindowAll(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdWindowAll 全车车窗控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("WINDOW_ALL", enable ? 1 : 2),source, listener);
        return true;
    }

    @Override
    public boolean cmdManualAirTimely(String deviceId, String realmName, String vin, CmdManualAirTimelyBean cmdManualAirTimelyBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdManualAirTimely 远程定时开启手动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The bean is passed straight to the payload builder, with no null check in this method.
        controlJson(deviceId, realmName, vin, ControlCommand.getManualAirTimelyExt(cmdManualAirTimelyBean),source, listener);
        return true;
    }

    @Override
    public boolean cmdAutoAirTimely(String deviceId, String realmName, String vin, CmdAutoAirTimelyBean cmdAutoAirTimelyBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdAutoAirTimely 远程定时开启自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // A null bean here is reported only by the false return and a log line. The listener is
        // not called, unlike the null-bean case in cmdSecneCtrlType.
        if (cmdAutoAirTimelyBean == null) {
            LogUtil.e("JTRemoteManager", "cmdAutoAirTimely is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getAutoAirTimelyExt(cmdAutoAirTimelyBean),source, listener);
        return true;
    }

    @Override
    public boolean cmdGreenCabinManual(String deviceId, String realmName, String vin,boolean enable, final int level,String source, final IHttpRequest listener) {
        funLogPrint("cmdGreenCabinManual 绿色座舱控制（手动空调)开 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // The wind level is checked only when turning on, and values 0 through 7 inclusive are
        // accepted. When enable is false, the level goes to the payload builder unchanged,
        // whatever its value.
        if (enable && (level < 0 || level > 7)) {
            LogUtil.e("JTRemoteManager", "风级应该为1-7");
            return false;
        }

        // The level is passed even when disabling, so the builder receives both values in every
        // case.
        controlJson(deviceId, realmName, vin, ControlCommand.getGreenCabinManualCmdExt(level, enable),source, listener);
        return true;
    }

    @Override
    public boolean cmdGreenCabinAuto(String deviceId, String realmName, String vin,boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdGreenCabinAuto 绿色座舱控制（自动空调)开 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getGreenCabinAutoCmdExt(enable),source, listener);
        return true;
    }

    @Override
    public boolean cmdReserveCharge(String deviceId, String realmName, String vin, CmdChargeBean cmdChargeBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeType 远程慢充充电设置（预约充电） vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // As with the manual air timer, the charge bean is not null checked before building the
        // payload.
        controlJson(deviceId, realmName, vin, ControlCommand.getChargeTypeCmdExt(cmdChargeBean),source, listener);
        return true;
    }

    public boolean cmdChargeCurrentControl(String deviceId, String realmName, String vin, int current,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeCurrentControl 远程慢充充电电流设置 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The dispatcher differs per command. Some use controlString with getCtrlCmd and others
        // use controlJson with getCtrlCmdJson, so keep each command on the path it already uses.
        // The current value is passed through with no range check.
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("SLOW_CHARGE_CURRENT_CONTROL", current),source, listener);
        return true;
    }

    public boolean cmdChargeControl(String deviceId, String realmName, String vin, boolean start,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeCurrentControl 远程慢充充电电流设置 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Start and stop use the reverse of the usual switch codes. Start sends 0 and stop sends
        // 1, not the 1 and 2 pair used by most commands in this class.
        int code = !start?1:0;
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("REMOTE_CHARGING_CONTROL", code),source, listener);
        return true;
    }

    @Override
    public boolean cmdReserveChargeCancel(String deviceId, String realmName, String vin, String reqid,String source, final IHttpRequest listener) {
        // reqid appears in the log as flowId and is the only input to the cancel payload.
        funLogPrint("cmdChargeType 取消预约充电 vin=" + vin + " flowId=" + reqid);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // The cancel request is sent through controlJson, the same path as the reservation it
        // cancels.
        controlJson(deviceId, realmName, vin, ControlCommand.cancelChargeExt(reqid),source, listener);
        return true;
    }

    @Override
    public boolean cmdSecneCtrlType(String deviceId, String realmName, String vin, CmdSecneCtrlBean cmdSecneCtrlBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdSecneCtrlType vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // A null bean is reported through listener.onRequestFailure with code -1 as well as by the
        // false return. Callers that only watch the callback still see the rejection. A null
        // listener, by contrast, gets no callback.
        if (cmdSecneCtrlBean == null) {
            listener.onRequestFailure(-1, "CmdSecneCtrlBean is null !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlBean is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getSecneCtrlCmdExt(cmdSecneCtrlBean),source, listener);
        return true;
    }

    @Override
    public boolean cmdCameraStart(String deviceId, String realmName, String vin, String cmdExt,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCameraCmd(cmdExt),source, listener);
        return true;
    }

    @Override
    public boolean cmdChargeNow(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        // The value is fixed at 0.
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("CHARGE_NOW", 0), source,listener);
        return true;
    }

    @Override
    public boolean cmdPowerPhev(String deviceId, String realmName, String vin,boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("POWER_PHEV", enable ? 1 : 2), source,listener);
        return true;
    }

    @Override
    public boolean cmdCheckup(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // As with the air quality level query, -1 is sent in place of an on/off code.
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("EXAM_CHECKUP", -1),source, listener);
        return true;
    }

    @Override
    public boolean cmdLightShowModel(String deviceId, String realmName, String vin, int model,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The model number is passed through as given, with no range check.
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("LIGHT_SHOW_MODEL", model),source, listener);
        return true;
    }

    /**
     * 车辆体检查询
     */
    @Override
    public boolean getVehicleMedicalCheckup(String deviceId, String vin, String cmdExt, final IHttpRequest listener) {
        funLogPrint("getVehicleMedicalCheckup 车辆体检 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // A cmdExt that StringUtils.isNull treats as empty is rejected with code 1002 on the
        // listener before any request is built.
        if (StringUtils.isNull(cmdExt)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        // This query goes through OperateHttpMode directly instead of controlJson or
        // controlString, so it carries no realmName or source.
        new OperateHttpMode(listener).getVehicleMedicalCheckup(deviceId, vin, cmdExt);
        return true;
    }

    /**
     * 远程净舱操作指令
     * @param listener 监听回调
     */
    @Override
    public boolean cmdCabinCleaning(String deviceId, String realmName, String vin, boolean enable,String source,final IHttpRequest listener) {
        funLogPrint("cmdCabinCleaning 远程净舱控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_CABIN_CLEANING", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程香氛操作指令
     * @param listener 监听回调
     */
    @Override
    public boolean cmdFragrance(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdFragrance 远程香氛控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_FRAGRANCE", enable ? 1 : 2),source, listener);
        return true;
    }

    @Override
    public boolean cmdChargingPortControl(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargingPortControl 远程充电口电子锁控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The value is fixed at 0, so this method takes no switch argument.
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("ELE_LOCK_CHARGING_PORT_CONTROL", 0),source, listener);
        return true;
    }


    /**
     * 远程哨兵模式控制
     * @param listener 监听回调
     */
    @Override
    public boolean cmdSentinelMode(String deviceId, String realmName, String vin,int cmd, String source,final IHttpRequest listener) {
        funLogPrint("cmdSentinelMode 远程哨兵模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // cmd is sent as given, not mapped from a boolean, so its values must already match what
        // the vehicle side expects.
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_SENTINE_MODE", cmd), source,listener);
        return true;
    }

    /**
     * 远程代客模式指令
     */
    @Override
    public boolean cmdValetMode(String deviceId, String realmName, String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdValetMode 远程代客模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_VALET_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * 远程生物武器防御模式指令
     */
    @Override
    public boolean cmdDefenseMode(String deviceId, String realmName, String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdDefenseMode 远程生物武器防御模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DEFENSE_MODE", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程露营模式指令
     */
    @Override
    public boolean cmdCampingMode(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdCampingMode 远程露营模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_CAMPING_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * 远程爱犬模式指令
     */
    @Override
    public boolean cmdDogMode(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdDogMode 远程爱犬模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DOG_MODE", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程驾驶室过热保护模式指令
     */
    @Override
    public boolean cmdOverheatProtectionMode(String deviceId, String realmName,String vin, int cmd,String time, String source,final IHttpRequest listener) {
        funLogPrint("cmdOverheatProtectionMode 远程驾驶室过热保护模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // cmd and time are both passed straight to the payload builder without validation here.
        controlJson(deviceId, realmName, vin, ControlCommand.getCabOverheatProtectionMode(cmd, time), source,listener);
        return true;
    }

    @Override
    public boolean cmdBatteryBagHeat(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdBatteryBagHeat 加热电池包 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // This uses the same reversed codes as cmdChargeControl. Enabling heat sends 0 and
        // disabling sends 1, so enable=true gives code 0, not 1.
        int code = !enable?1:0;
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("BATTERY_BAG_HEAT", code),source, listener);
        return true;
    }


    @Override
    public boolean cmdStartUpEv(String deviceId, String realmName,String vin, String source,final IHttpRequest listener) {
        funLogPrint("cmdStartUpEv 启动 EV vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // The value is always 0; callers cannot choose it.
        int code = 0;
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_START_UP", code),source, listener);
        return true;
    }

    /**
     * 远程速度限制功能
     * @param enable    速度限制开关
     * @param speedLimit 限制速度，开启时须在30-193之间
     */
    @Override
    public boolean cmdSpeedLimitCtrol(String deviceId, String realmName,String vin, boolean enable, int speedLimit, String source,final IHttpRequest listener){

        funLogPrint("cmdSpeedLimitCtrol 速度限制功能 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        // Both bounds are inclusive, so 30 and 193 pass while 29 and 194 fail. The check applies
        // only when enabling, so a disable request sends whatever speedLimit holds. This rejection
        // reports code 1002 through the listener and writes no log line.
        if(enable && (speedLimit < 30 || speedLimit > 193)){
            listener.onRequestFailure(1002, "速度参数异常");
            return false;
        }
        // When enable is false, speedLimit still goes into the payload even though it was not
        // range checked.
        controlJson(deviceId, realmName, vin, ControlCommand.getSpeedLimitExt(enable, speedLimit),source, listener);
        return true;
    }

    public boolean cmdSceneCtrlEv(String deviceId, String realmName,String vin, CmdSecneCtrlEvBean cmdSecneCtrlBean, String source,final IHttpRequest listener) {
        funLogPrint("cmdSecneCtrlEv vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        // As in cmdSecneCtrlType, a null bean reaches the callback with code -1 as well as
        // returning false.
        if (cmdSecneCtrlBean == null) {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlEvBean is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getSceneCtrlCmdEvExt(cmdSecneCtrlBean),source, listener);
        return true;
    }
}
