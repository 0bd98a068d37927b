/*
 * Builds the JSON command objects that describe remote vehicle-control actions such as air
 * conditioning, windows, seats, charging, scenes, doors and timers. Almost every builder fills a
 * JSONArray with small {"code","value"} entries made by getCtrlCmdJson. It then wraps that array
 * under "extCmd" beside a top-level "code" and "value", either inline or through
 * getCtrlResultCmdJson. The class has no fields and every method is static, so each call builds
 * new objects and calls need no order. Where a JSONException is caught, it is printed and the
 * object built up to that point is returned; getCtrlCmd is the one builder that returns a
 * serialized String instead.
 */
package com.zenrilia.winmunet.mode;

import com.google.gson.Gson;
import com.zenrilia.winmunet.bean.AirConditionerBean;
import com.zenrilia.winmunet.bean.CmdAppointmentBean;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdCarInsulationControlBean;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdDoorBean;
import com.zenrilia.winmunet.bean.CmdManualAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructOptBean;
import com.zenrilia.winmunet.bean.CmdSeatBlowBean;
import com.zenrilia.winmunet.bean.CmdSeatHeatBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlEvBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.WindowCtrBean;
import com.zenrilia.winmunet.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlCommand {

    /**
     * getCtrlCmd 获取控制指令，得到 {"code":...,"value":...} 形式的字符串，value 小于 0 时不写入
     *
     * @param code
     * @param value
     * @return
     */
    public static String getCtrlCmd(String code, int value) {
        // The raw map goes to GsonUtils.GsonString. Prefixing code with "" turns a null code into
        // the text "null" rather than leaving the key out.
        Map map = new HashMap();
        map.put("code", "" + code);
        // Only values of 0 or more are written, so -1 acts as an 'absent' marker. For example,
        // getCtrlCmd("X", 3) carries value 3, while getCtrlCmd("X", -1) carries only the code.
        if (value > -1) {
            map.put("value", value);
        }
        return GsonUtils.GsonString(map);
    }

    /**
     * getCtrlCmdJson 封装透传指令
     *
     * @param code
     * @param value
     * @return
     */
    public static JSONObject getCtrlCmdJson(String code, Object value) {
        // This is the building block for every extCmd entry in this class. The value is stored as
        // given, so strings, ints and nested objects keep their own JSON types.
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getCtrlResultCmdJson 封装扩展指令
     *
     * @param code
     * @param value
     * @param jsonArray
     * @return
     */
    public static JSONObject getCtrlResultCmdJson(String code, Object value, JSONArray jsonArray) {
        // This is the common wrapper used by the later builders. The array is attached as extCmd
        // even when it is empty, so receivers always find the key.
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("value", value);
            result.put("extCmd", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getCtrlAutoAirConditionCmdExt 封装自动空调的扩展指令
     *
     * @param switchI
     * @param mainNum
     * @param viceNum
     * @return
     */
    public static JSONObject getCtrlAutoAirConditionCmdExt(boolean switchI, String mainNum, String viceNum) {
        JSONObject result = new JSONObject();

        JSONArray resultArray = new JSONArray();

        try {
            // The top-level value is the string "1" or "0" rather than an int, unlike several
            // later builders that pass ints.
            result.put("code", "AutoAirConditioner");
            if (switchI) {
                result.put("value", "1");
            } else {
                result.put("value", "0");
            }

            // Each temperature is added only when it is non-null and non-empty, and the two are
            // checked independently. Passing only a main temperature therefore yields an extCmd
            // holding a single mainAcTemperature entry.
            if (mainNum != null && mainNum.length() > 0) {
                resultArray.put(getCtrlCmdJson("mainAcTemperature", mainNum));
            }

            if (viceNum != null && viceNum.length() > 0) {
                resultArray.put(getCtrlCmdJson("viceAcTemperature", viceNum));
            }

            result.put("extCmd", resultArray);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * getCtrlAutoAirConditionCmdExt 封装自动空调的扩展指令
     *
     * @param switchI
     * @param temperature
     * @return
     */
    public static JSONObject getCtrlAutoAirConditionCmdExt(boolean switchI, String temperature) {
        JSONObject result = new JSONObject();

        JSONArray resultArray = new JSONArray();

        try {
            result.put("code", "AutoAirConditioner");
            if (switchI) {
                result.put("value", "1");
                // tempCount starts at 0 so that a null or unparsable temperature falls outside the
                // 15 to 35 range below and adds no temperature entries.
                double tempCount = 0;
                try {
                    tempCount = Double.parseDouble(temperature);
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                // The range is inclusive, and the original string is sent rather than the parsed
                // double. For example, "26" adds both mainAcTemperature and viceAcTemperature as
                // "26", while "40" or "abc" leaves extCmd as an empty array.
                if (tempCount >= 15 && tempCount <= 35) {
                    resultArray.put(getCtrlCmdJson("mainAcTemperature", temperature));
                    resultArray.put(getCtrlCmdJson("viceAcTemperature", temperature));
                }
            } else {
                result.put("value", "0");
            }
            result.put("extCmd", resultArray);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * getCtrlCmdExt 封装扩展指令空调
     *
     * @param switchI
     * @param bean
     * @return
     */
    public static JSONObject getCtrlCmdExt(boolean switchI, AirConditionerBean bean) {
        JSONObject result = new JSONObject();
        JSONArray resultArray = new JSONArray();
        // When switching off, only "code" and "value":"0" are put and the bean is not read, so a
        // null bean is accepted in this branch.
        if (!switchI) {
            try {
                result.put("code", "AirConditioner");
                result.put("value", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                resultArray.put(getCtrlCmdJson("airConditionAirVolume", bean.getmAirVolumeValue()));
                resultArray.put(getCtrlCmdJson("airConditionPattern", bean.getmPatternValue()));
                resultArray.put(getCtrlCmdJson("airConditionLoopPattern", bean.getmLoopPatternValue()));
                resultArray.put(getCtrlCmdJson("airConditionAnynet", bean.getmAnynetValue()));

                // The temperature entry is skipped unless the value lies in 15 to 35 inclusive.
                // The four mode entries above are always sent, so a temperature of 10 still
                // produces a four-entry extCmd.
                if (bean.getAirConditionTempt() >= 15 && bean.getAirConditionTempt() <= 35) {
                    resultArray.put(getCtrlCmdJson("airConditionTempt", bean.getAirConditionTempt()));
                }

                result.put("code", "AirConditioner");
                result.put("value", "1");
                result.put("extCmd", resultArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * getSkyWindowCtrlCmdExt 封装扩展指令天窗
     *
     * @param percent
     * @return
     */
    public static JSONObject getSkyWindowCtrlCmdExt(String percent) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", "SkyWindow");
            // The percent string is sent as the top-level value with no extCmd array, and it is
            // not checked or converted.
            result.put("value", percent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getWindowCtrlCmdExt 封装扩展指令车窗和天窗
     *
     * @param bean
     * @return
     */
    public static JSONObject getWindowCtrlCmdExt(WindowCtrBean bean) {

        JSONObject result = new JSONObject();
        JSONArray resultArray = new JSONArray();
        try {
            // All four door-window entries are always sent, so bean must be non-null.
            resultArray.put(getCtrlCmdJson("leftFrontWindow", bean.getLeftFrontWindowValue()));
            resultArray.put(getCtrlCmdJson("rightFrontWindow", bean.getRightFrontWindowValue()));
            resultArray.put(getCtrlCmdJson("leftBackWindow", bean.getLeftBackWindowValue()));
            resultArray.put(getCtrlCmdJson("rightBackWindow", bean.getRightBackWindowValue()));
            // The skylight entry is added only when getSkylight returns non-null.
            if (bean.getSkylight() != null) {
                resultArray.put(getCtrlCmdJson("skylight", bean.getSkylight()));
            }

            result.put("code", "WinSkylight");
            // For this command the real settings travel in extCmd, so the top-level value is an
            // empty string.
            result.put("value", "");
            result.put("extCmd", resultArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getLightCtrlCmdExt 封装扩展指令 车灯
     *
     * @param switchI
     * @return
     */
    public static JSONObject getLightCtrlCmdExt(boolean switchI) {

        JSONObject result = new JSONObject();
        JSONArray resultArray = new JSONArray();
        try {
            // true maps to "2" and false to "1"; this single entry is the only content of extCmd.
            resultArray.put(getCtrlCmdJson("DippedHlight", switchI ? "2" : "1"));
            result.put("code", "Light");
            result.put("value", "");
            result.put("extCmd", resultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * getManualAirTimelyExt 封装手动定时的控制指令
     *
     * @param bean
     * @return
     */
    public static JSONObject getManualAirTimelyExt(CmdManualAirTimelyBean bean) {
        JSONObject result = new JSONObject();
        JSONArray resultArray = new JSONArray();
        try {
            // A null bean still yields a MANUALAIR_TIMELY command, but with an empty extCmd array.
            if (bean != null) {
                // The task id is sent only when positive, so 0 means 'no task'.
                if (bean.getTaskIdAir() > 0) {
                    resultArray.put(getCtrlCmdJson("TASK_ID_AIR", bean.getTaskIdAir()));
                }
                // The schedule fields are added only for operation types 0 and 2. Any other type
                // sends at most the TASK_ID_AIR entry. The TEMPERATURE_LEVEL entry is filled from
                // getWindLevel.
                if (bean.getOperationType() == 0 || bean.getOperationType() == 2) {
                    resultArray.put(getCtrlCmdJson("OPERATION_TYPE", bean.getOperationType()));
                    resultArray.put(getCtrlCmdJson("TEMPERATURE_LEVEL", bean.getWindLevel()));
                    resultArray.put(getCtrlCmdJson("HOUR_TIME", bean.getHourTime()));
                    resultArray.put(getCtrlCmdJson("MINUTE_TIME", bean.getMinuteTime()));
                    resultArray.put(getCtrlCmdJson("REPEAT_TYPE", bean.getRepeatType()));

                }
            }
            result.put("code", "MANUALAIR_TIMELY");
            result.put("value", "");
            result.put("extCmd", resultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getAutoAirTimelyExt 封装 车内空气净化 自动 定时 指令
     * <p>
     * {"OPERATION_TYPE":0,
     * "TEMPERATURE_LEVEL":1,
     * "HOUR_TIME":12,
     * "MINUTE_TIME":58,
     * "REPEAT_TYPE":"0",
     * "TASK_ID_AIR":14}
     *
     * @param bean
     * @return
     */
    public static JSONObject getAutoAirTimelyExt(CmdAutoAirTimelyBean bean) {
        JSONArray resultArray = new JSONArray();
        if (bean != null) {
            // OPERATION_TYPE is always the first entry whenever the bean is non-null, whatever its
            // value.
            resultArray.put(getCtrlCmdJson("OPERATION_TYPE", bean.getOperationType()));
            //TASK_ID_AIR 插入
            if (bean.getTaskIdAir() > 0) {
                resultArray.put(getCtrlCmdJson("TASK_ID_AIR", bean.getTaskIdAir()));
            }
            // For a type such as 1 with task id 14, only [OPERATION_TYPE 1, TASK_ID_AIR 14] is
            // sent. Types 0 and 2 add the schedule fields after those two entries.
            if (bean.getOperationType() == 0 || bean.getOperationType() == 2) {
                // Temperature level, auto mode and enabled are written only when positive, so a
                // value of 0 is never transmitted for these keys. Hour, minute and repeat type are
                // always written for types 0 and 2.
                if (bean.getTemperatureLevel() > 0) {
                    resultArray.put(getCtrlCmdJson("TEMPERATURE_LEVEL", bean.getTemperatureLevel()));
                }
                resultArray.put(getCtrlCmdJson("HOUR_TIME", bean.getHourTime()));
                resultArray.put(getCtrlCmdJson("MINUTE_TIME", bean.getMinuteTime()));
                resultArray.put(getCtrlCmdJson("REPEAT_TYPE", bean.getRepeatType()));
                if (bean.getAutoMode() > 0) {
                    resultArray.put(getCtrlCmdJson("AUTO_MODE", bean.getAutoMode()));
                }
                if (bean.getEnabled() > 0) {
                    resultArray.put(getCtrlCmdJson("ENABLED", bean.getEnabled()));
                }
            }
        }
        return getCtrlResultCmdJson("AUTOAIR_TIMELY", "", resultArray);

    }


    /**
     * getGreenCabinManualCmdExt:车内空气净化 手动 点击关闭指令 和开启指令
     * <p>
     * <p>
     * {"WIND_LEVEL":6,
     * "AC_ONOFF_TYPE":1}
     *
     * @param temperature
     * @param isOpen
     * @return
     */
    public static JSONObject getGreenCabinManualCmdExt(int temperature, boolean isOpen) {

        JSONArray resultArray = new JSONArray();
        // The level parameter, named temperature, becomes WIND_LEVEL, and only when opening. A
        // close command carries just AC_ONOFF_TYPE 2.
        if (isOpen) {
            resultArray.put(getCtrlCmdJson("WIND_LEVEL", temperature));
        }
        resultArray.put(getCtrlCmdJson("AC_ONOFF_TYPE", isOpen ? 1 : 2)); //1-开启，2-关闭
        return getCtrlResultCmdJson("GREENCABIN_MANUAL", "", resultArray);

    }

    /**
     * getGreenCabinAutoCmdExt:车内空气净化 自动 点击关闭指令 和开启指令
     * <p>
     * <p>
     * {"AC_ONOFF_TYPE":1}
     *
     * @param isOpen
     * @return
     */
    public static JSONObject getGreenCabinAutoCmdExt(boolean isOpen) {
        JSONArray resultArray = new JSONArray();
        // The automatic mode sends no level, only the on/off flag, using the same 1-on, 2-off
        // coding as the manual variant.
        resultArray.put(getCtrlCmdJson("AC_ONOFF_TYPE", isOpen ? 1 : 2)); //1-开启，2-关闭
        return getCtrlResultCmdJson("GREENCABIN_AUTO", "", resultArray);

    }

    /**
     * 方向盘加热控制指令
     *
     * @param isOpen
     * @return
     */
    public static JSONObject getSteeringWheelExt(boolean isOpen, int HeatTemperature,int HeatGear) {
        JSONArray resultArray = new JSONArray();

        // Both heating keys are always present, and each falls back to 0 when closing or when its
        // input is not positive. For example, isOpen true with temperature 3 and gear 0 gives
        // TEMPT 3, GEAR 0 and a top-level value of 1.
        if (isOpen && HeatTemperature > 0) {
            resultArray.put(getCtrlCmdJson("STEERING_WHEEL_HEATING_TEMPT", HeatTemperature));
        } else {
            resultArray.put(getCtrlCmdJson("STEERING_WHEEL_HEATING_TEMPT", 0));
        }
        if (isOpen && HeatGear > 0) {
            resultArray.put(getCtrlCmdJson("HEATING_GEAR_TEMPT", HeatGear));
        } else {
            resultArray.put(getCtrlCmdJson("HEATING_GEAR_TEMPT", 0));
        }
        // The top-level value is the int 1 for on and 2 for off, matching the AC_ONOFF_TYPE coding
        // above.
        return getCtrlResultCmdJson("STEERING_WHEEL_HEATING", (isOpen ? 1 : 2), resultArray);
    }

    /**
     * getSeatHeatingCmdExt:座椅加热 全部开，全部关
     *
     * @param isOpen
     * @return
     */
    public static JSONObject getSeatHeatingCmdExt(boolean isOpen) {
        JSONArray resultArray = new JSONArray();
        // This switches all seats at once through the top-level value alone, so extCmd is an empty
        // array.
        return getCtrlResultCmdJson("SEAT_HEATING", (isOpen ? 1 : 2), resultArray);

    }

    /**
     * getSeatHeatingCmdExt:座椅加热 单独温度控制
     * <p>
     * * value: [{"code":"LEFTHEAT","value":"0"},{"code":"BACKLEFTHEAT","value":"1"},{"code":"BACKRIGHTHEAT","value":"1"},{"code":"BACKMIDDLEHEAT","value":"0"},{"code":"RIGHTHEAT","value":"0"}]
     *
     * @param bean
     * @return
     */
    public static JSONObject getSeatHeatingCmdExt(CmdSeatHeatBean bean) {
        JSONObject result = new JSONObject();
        // A null bean returns an empty JSONObject with no code key at all, unlike the builders
        // that go through getCtrlResultCmdJson.
        if (bean != null) {

            try {
                JSONArray resultArray = new JSONArray();
                // The threshold is >= -1, so -1 is still sent and only values of -2 or lower are
                // dropped. Entries are ordered left, right, back-left, back-middle, back-right
                // regardless of the Javadoc example order.
                if (bean.getLeftHeat() >= -1) {
                    resultArray.put(getCtrlCmdJson("LEFTHEAT", bean.getLeftHeat()));
                }
                if (bean.getRightHeat() >= -1) {
                    resultArray.put(getCtrlCmdJson("RIGHTHEAT", bean.getRightHeat()));
                }
                if (bean.getBackLeftHeat() >= -1) {
                    resultArray.put(getCtrlCmdJson("BACKLEFTHEAT", bean.getBackLeftHeat()));
                }
                if (bean.getBackMiddleHeat() >= -1) {
                    resultArray.put(getCtrlCmdJson("BACKMIDDLEHEAT", bean.getBackMiddleHeat()));
                }
                if (bean.getBackRightHeat() >= -1) {
                    resultArray.put(getCtrlCmdJson("BACKRIGHTHEAT", bean.getBackRightHeat()));
                }

                result.put("code", "SEAT_HEATING");
                result.put("value", "");
                result.put("extCmd", resultArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * getSeatBlowCmdExt 座椅通风 单独控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getSeatBlowCmdExt(CmdSeatBlowBean bean) {

        JSONObject result = new JSONObject();
        // As with seat heating, a null bean returns an empty JSONObject without code or extCmd.
        if (bean != null) {

            try {
                JSONArray resultArray = new JSONArray();
                // The front seats use > -1, so 0 is sent, while the rear seats below use > 0, so 0
                // is dropped. A bean with every value 0 therefore produces only LEFTBLOW 0 and
                // RIGHTBLOW 0.
                if (bean.getLeftBlow() > -1) {
                    resultArray.put(getCtrlCmdJson("LEFTBLOW", bean.getLeftBlow()));
                }
                if (bean.getRightBlow() > -1) {
                    resultArray.put(getCtrlCmdJson("RIGHTBLOW", bean.getRightBlow()));
                }
                if (bean.getBackLeftBlow() > 0) {
                    resultArray.put(getCtrlCmdJson("BACKLEFTBLOW", bean.getBackLeftBlow()));
                }
                if (bean.getBackMiddleBlow() > 0) {
                    resultArray.put(getCtrlCmdJson("BACKMIDDLEBLOW", bean.getBackMiddleBlow()));
                }
                if (bean.getBackRightBlow() > 0) {
                    resultArray.put(getCtrlCmdJson("BACKRIGHTBLOW", bean.getBackRightBlow()));
                }
                result.put("code", "SEAT_VEN");
                result.put("value", "");
                result.put("extCmd", resultArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * getSeatVenCmdExt 座椅通风 单独控制
     *
     * @param left_ven
     * @param right_ven
     * @return
     */
    public static JSONObject getSeatVenCmdExt(int left_ven, int right_ven) {
        JSONObject result = new JSONObject();
        try {
            JSONArray resultArray = new JSONArray();
            // Both front-seat entries are sent unconditionally, including negative values. This
            // differs from getSeatBlowCmdExt, which filters them.
            resultArray.put(getCtrlCmdJson("LEFTBLOW", left_ven));
            resultArray.put(getCtrlCmdJson("RIGHTBLOW", right_ven));
            result.put("code", "SEAT_VEN");
            result.put("value", "");
            result.put("extCmd", resultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 充电类型指令
     *
     * @param bean
     * @return
     */
    public static JSONObject getChargeTypeCmdExt(CmdChargeBean bean) {
        JSONArray resultArray = new JSONArray();
        // The bean is read before any null check, so it must be non-null. Charge types other than
        // 1 and 2 produce an empty extCmd, while the type is still sent as the top-level value.
        if (bean.getChargeType() == 1) {
            // The cycle is included when it is 0 or more, so -1 omits it.
            if (bean.getCycleType() >= 0) {
                resultArray.put(getCtrlCmdJson("CHARGE_CYCLE", bean.getCycleType()));
            }
            // The start time is always sent, and the end entry is always present too. A null or
            // empty end time becomes "", so receivers can rely on CHARGE_END existing for type 1.
            resultArray.put(getCtrlCmdJson("CHARGE_START", bean.getStartTime()));
            if (bean.getEndTime() != null && bean.getEndTime().length() > 0) {
                resultArray.put(getCtrlCmdJson("CHARGE_END", bean.getEndTime()));
            } else {
                resultArray.put(getCtrlCmdJson("CHARGE_END", ""));
            }
            // In type 1 the SOC target is sent only from 50 upward. With soc 40 and cycle -1,
            // extCmd holds just CHARGE_START and CHARGE_END.
            if (bean.getSoc() >= 50) {
                resultArray.put(getCtrlCmdJson("CHARGETYPE_SOC", bean.getSoc()));
            }
        } else if (bean.getChargeType() == 2) {
            if (bean.getCycleType() >= 0) {
                resultArray.put(getCtrlCmdJson("CHARGE_CYCLE", bean.getCycleType()));
            }
            // In type 2 the SOC is sent unconditionally, with no lower bound.
            resultArray.put(getCtrlCmdJson("CHARGETYPE_SOC", bean.getSoc()));
        }
        return getCtrlResultCmdJson("CHARGE_TYPE", bean.getChargeType(), resultArray);

    }

    /**
     * cancelChargeExt: 取消即时充电
     *
     * @param cancelCharge_chargeflowid
     * @return
     */

    public static JSONObject cancelChargeExt(String cancelCharge_chargeflowid) {
        JSONArray resultArray = new JSONArray();
        // CHARGE_NUM is fixed at 1. Only the flow id varies, and it is passed through unchecked.
        resultArray.put(getCtrlCmdJson("CHARGE_NUM", 1));
        resultArray.put(getCtrlCmdJson("CHARGE_FLOWID", cancelCharge_chargeflowid));
        return getCtrlResultCmdJson("CANCEL_CHARGE", "", resultArray);
    }

    /**
     * getSecneCtrlCmdExt: 场景模式 控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getSecneCtrlCmdExt(CmdSecneCtrlBean bean) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", "SECNE_CTRL");
            result.put("value", "");
            // extCmd is whatever bean.getCmdJson returns, unchanged, so bean must be non-null. The
            // code string "SECNE_CTRL" is spelled as the receiver expects it here.
            result.put("extCmd", bean.getCmdJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 场景模式 控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getSceneCtrlCmdEvExt(CmdSecneCtrlEvBean bean) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", "SCENE_INSTRUCT_CONTROL");
            result.put("value", "");
            // The same shape as getSecneCtrlCmdExt, but with the code SCENE_INSTRUCT_CONTROL and
            // the payload taken from a CmdSecneCtrlEvBean.
            result.put("extCmd", bean.getCmdJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 场景指令控制 控制
     *
     * @param instructList
     * @param optList
     * @return
     */
    public static JSONObject getSceneInstructCmdEvExt(List<CmdSceneInstructBean> instructList, List<CmdSceneInstructOptBean> optList) {
        JSONArray resultArray = new JSONArray();
        if (instructList != null) {
            // Each list is serialized by Gson into a JSON text string, so the entry value is a
            // string containing an array, not a nested JSONArray. An empty list sends "[]", while
            // a null list omits its entry.
            resultArray.put(getCtrlCmdJson("SCENE_PARAM_LIST_V2", new Gson().toJson(instructList)));
        }
        if (optList != null) {
            resultArray.put(getCtrlCmdJson("SCENE_CHANGE_LIST_V2", new Gson().toJson(optList)));
        }
        return getCtrlResultCmdJson("SCENE_INSTRUCT_CONTROL_V2", "", resultArray);
    }

    /**
     * seatControl 远程坐椅控制扩展指令
     *
     * @param seatOperStatus
     * @param seatLocation
     * @param seatOperation
     * @return
     */

    public static JSONObject getSeatControlCmdEvExt(String seatOperStatus, String seatLocation, String seatOperation) {
        JSONArray resultArray = new JSONArray();
        // All three seat fields are passed through as strings without checks, in status, location,
        // operation order.
        resultArray.put(getCtrlCmdJson("SEAT_OPER_STATUS", seatOperStatus));
        resultArray.put(getCtrlCmdJson("SEAT_LOCATION", seatLocation));
        resultArray.put(getCtrlCmdJson("SEAT_OPERATION", seatOperation));
        return getCtrlResultCmdJson("REMOTE_SEAT_CONTROL", "", resultArray);
    }

    /**
     * 远程冷机控制
     */
    public static JSONObject getColdMachineCmdEvExt(ColdMachineControlBean bean) {
        JSONArray resultArray = new JSONArray();
        // All nine cooling-unit settings are sent on every call without range checks, so bean must
        // be non-null.
        resultArray.put(getCtrlCmdJson("COLD_MACHIN_SWITCH", bean.getColdMachineSwitch()));  // 冷机开关
        resultArray.put(getCtrlCmdJson("COLD_WORK_MODE", bean.getColdWorkMode()));  // 冷机工作模式
        resultArray.put(getCtrlCmdJson("TARGET_TEMPERATURE", bean.getTargetTemperature()));  // 目标温度

        resultArray.put(getCtrlCmdJson("TEMPERATURE_WARN_CONTROL", bean.getTemperatureWarnControl()));  // 温度预警开关
        resultArray.put(getCtrlCmdJson("TEMPERATURE_WARNING_UPPER", bean.getTemperatureWarningUpper()));  // 温度预警上限
        resultArray.put(getCtrlCmdJson("TEMPERATURE_WARNING_LOWER", bean.getTemperatureWarningLower()));  // 温度预警下限

        resultArray.put(getCtrlCmdJson("HUMIDITY_WARN_CONTROL", bean.getHumidityWarnControl()));  // 湿度预警开关
        resultArray.put(getCtrlCmdJson("HUMIDITY_WARNING_UPPER", bean.getHumidityWarningUpper()));  // 湿度预警上限
        resultArray.put(getCtrlCmdJson("HUMIDITY_WARNING_LOWER", bean.getHumidityWarningLower()));  // 湿度预警下限
        return getCtrlResultCmdJson("COLD_MACHINE_CONTROL", "", resultArray);
    }

    /**
     * 远程调整充电限值
     */
    public static JSONObject getChangeLimitEvExt(int percent) {
        JSONArray resultArray = new JSONArray();
        // The limit is sent only within 0 to 100 inclusive. For example, 101 or -5 still produces
        // a REMOTE_CHARGE_LIMIT command, but with an empty extCmd.
        if (percent >= 0 && percent <= 100) {
            resultArray.put(getCtrlCmdJson("LIMIT_PERCENT", percent));  // 充电限值
        }
        return getCtrlResultCmdJson("REMOTE_CHARGE_LIMIT", "", resultArray);
    }

    /**
     * 一键关闭
     */
    public static JSONObject getOneClickCloseExt() {
        // This is a flat command with value "1" and no extCmd key.
        return getCtrlCmdJson("ONE_CLICK_CLOSE", "1");
    }

    /**
     * camera指令
     *
     * @param formatTime 格式化时间
     * @return
     */
    public static JSONObject getCameraCmd(String formatTime) {
        // The value is a semicolon-separated string with three fixed fields followed by
        // formatTime. String concatenation turns a null formatTime into the text "null".
        return getCtrlCmdJson("CAMERA_VSIR", "sample_user;YOUR_PASSWORD;1;" + formatTime);
    }

    /**
     * 远程限速指令
     *
     * @param isOpen
     * @param speedLimit
     * @return
     */
    public static JSONObject getSpeedLimitExt(boolean isOpen, int speedLimit) {
        JSONArray resultArray = new JSONArray();
        // The limit entry is sent only when enabling.
        if (isOpen) {
            resultArray.put(getCtrlCmdJson("speedLimit", speedLimit));
        }
        // The top-level value is inverted relative to the on/off flags elsewhere: enabling sends 0
        // and disabling sends 1.
        return getCtrlResultCmdJson("REMOTE_SPEED_LIMIT_CTROL", isOpen ? 0 : 1, resultArray);
    }

    /**
     * 驾驶舱过热保护
     *
     * @param overheatProtectionStatus
     * @param temperature
     * @return
     */
    public static JSONObject getCabOverheatProtectionMode(int overheatProtectionStatus, String temperature) {
        JSONArray resultArray = new JSONArray();
        // The temperature is omitted when it is null, empty or the string "-1". The status int
        // always goes through unchanged as the top-level value.
        if (temperature != null && temperature.length() > 0 && !"-1".equals(temperature)) {
            resultArray.put(getCtrlCmdJson("OVERHEAT_PROTECTION_TEMPERATURE", temperature));  // 过热保护温度
        }
        return getCtrlResultCmdJson("CAB_OVERHEAT_PROTECTION_MODE", overheatProtectionStatus, resultArray);
    }

    /**
     * 控制车门
     *
     * @param bean
     * @return
     */
    public static JSONObject getControlDoorExt(CmdDoorBean bean) {
        JSONArray resultArray = new JSONArray();
        // With a bean, all four door states are always sent, with no filtering of -1 or other
        // sentinels. A null bean gives an empty extCmd.
        if (bean != null) {
            int leftFrontDoor = bean.getLeftFrontDoor();
            int rightFrontDoor = bean.getRightFrontDoor();
            int leftAfterDoor = bean.getLeftAfterDoor();
            int rightAfterDoor = bean.getRightAfterDoor();
            resultArray.put(getCtrlCmdJson("LEFT_FRONT_DOOR", leftFrontDoor));
            resultArray.put(getCtrlCmdJson("RIGHT_FRONT_DOOR", rightFrontDoor));
            resultArray.put(getCtrlCmdJson("LEFT_AFTER_DOOR", leftAfterDoor));
            resultArray.put(getCtrlCmdJson("RIGHT_AFTER_DOOR", rightAfterDoor));
        }
        return getCtrlResultCmdJson("REMOTE_CONTROL_DOOR", "", resultArray);
    }

    /**
     * 预约行程控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getReservationTravelControlExt(CmdReservationTravelBean bean) {
        JSONArray resultArray = new JSONArray();
        if (bean != null) {
            // TRAVEL_SWITCH carries the operation type and is always the first entry when the bean
            // is non-null.
            resultArray.put(getCtrlCmdJson("TRAVEL_SWITCH", bean.getOperationType()));
            // Here a task id of 0 is sent, since only -1 and below are skipped. The timely
            // air-purification builders, by contrast, require a positive id.
            if (bean.getTaskIdAir() > -1) {
                resultArray.put(getCtrlCmdJson("TASK_ID_AIR", bean.getTaskIdAir()));
            }
            // The time fields are considered only for operation type 1. Each is sent only when it
            // is not -1, and the repeat type only when it is non-null.
            if (bean.getOperationType() == 1) {
                if (bean.getHourTime() > -1) {
                    resultArray.put(getCtrlCmdJson("HOUR_TIME", bean.getHourTime()));
                }
                if (bean.getMinuteTime() > -1) {
                    resultArray.put(getCtrlCmdJson("MINUTE_TIME", bean.getMinuteTime()));
                }
                if (bean.getRepeatType() != null) {
                    resultArray.put(getCtrlCmdJson("REPEAT_TYPE", bean.getRepeatType()));
                }
            }
        }
        return getCtrlResultCmdJson("RESERVATION_TRAVEL_CONTROL", "", resultArray);
    }

    /**
     * 哨兵模式控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getAppointmentSentineModeControlExt(CmdAppointmentBean bean) {
        JSONArray resultArray = new JSONArray();
        if (bean != null) {
            // Start, end and cycle are passed through unchecked and in that order, provided the
            // bean is non-null.
            resultArray.put(getCtrlCmdJson("APPOINTMENT_START", bean.getStartTime()));
            resultArray.put(getCtrlCmdJson("APPOINTMENT_END", bean.getEndTime()));
            resultArray.put(getCtrlCmdJson("APPOINTMENT_CYCLE", bean.getCycle()));
        }
        return getCtrlResultCmdJson("REMOTE_APPOINTMENT_SENTINE_MODE", "", resultArray);
    }

    /**
     * 车载保温模式控制
     *
     * @param bean
     * @return
     */
    public static JSONObject getCarInsulationControlExt(CmdCarInsulationControlBean bean) {
        JSONArray resultArray = new JSONArray();
        if (bean != null) {
            // All six insulation settings are sent whenever the bean is non-null, with no range
            // checks. A null bean gives an empty extCmd under CAR_INSULATION_CONTROL.
            resultArray.put(getCtrlCmdJson("SWITCH_STATUS", bean.getSwitchStatus()));
            resultArray.put(getCtrlCmdJson("STATE_MODE", bean.getStateMode()));
            resultArray.put(getCtrlCmdJson("HEAT_TEMPERATURE", bean.getHeatTemperature()));
            resultArray.put(getCtrlCmdJson("COOL_TEMPERATURE", bean.getCoolTemperature()));
            resultArray.put(getCtrlCmdJson("OPEN_DURATION", bean.getOpenDuration()));
            resultArray.put(getCtrlCmdJson("STERILIZE_STATUS", bean.getSterilizeStatus()));
        }
        return getCtrlResultCmdJson("CAR_INSULATION_CONTROL", "", resultArray);
    }
}
