/*
 * Models one remote vehicle-control command and holds the app's catalog of them. Server command
 * codes arrive as strings. getControlFun expands each code into entries that carry a name and a
 * drawable id, and hasAirConditionFun inspects a list to decide which air-conditioning variant is
 * present. Two kinds of static instance exist: code-only keys built by the private constructor for
 * lookups, and fully described entries assigned in a static block and collected into
 * LOCAL_FUNCTION_LIST. Because equals and hashCode use cmdCode alone, a code-only key matches any
 * entry with the same code.
 */
package com.evberex.karry.model.tbox;

import com.evberex.karry.R;
import com.evberex.karry.util.SpecialUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlFunction implements Serializable {
    /**
     * Return values of hasAirConditionFun. The value 0 is the answer both for a null list and for
     * a list with none of the three air-conditioning codes.
     */
    public static class AirConditionType {
        public static final int TYPE_NO_AIR_CONDITIONER = 0;
        public static final int TYPE_AIR_CONDITIONER = 1;
        public static final int TYPE_AUTO_AIR_CONDITIONER = 2;
        public static final int TYPE_TRADITION_AIR_CONDITIONER = 3;
    }

    /**
     * Codes prefixed EXTEND_ each name one action and serve as the cmdCode of a display entry.
     * getControlFun also accepts them directly, so one of these codes maps to a single-element
     * list.
     */
    public static final String EXTEND_CMD_CODE_LOCK = "006041";
    public static final String EXTEND_CMD_CODE_UNLOCK = "006042";
    public static final String EXTEND_CMD_CODE_CONTROL_AIR_CONDITION = "001231";
    public static final String EXTEND_CMD_CODE_OPEN_AIR_CONDITION = "001232";
    public static final String EXTEND_CMD_CODE_CLOSE_AIR_CONDITION = "001233";
    public static final String EXTEND_CMD_CODE_OPEN_LIGHT = "001251";
    public static final String EXTEND_CMD_CODE_CLOSE_LIGHT = "001252";
    public static final String EXTEND_CMD_CODE_OFF = "001262";
    public static final String EXTEND_CMD_CODE_START = "001261";
    public static final String EXTEND_CMD_CODE_CONTROL_WINDOW = "001243";
    public static final String EXTEND_CMD_CODE_OPEN_SKYLIGHT = "001241";
    public static final String EXTEND_CMD_CODE_CLOSE_SKYLIGHT = "001242";
    /**
     * Some of these codes expand to more than one entry in getControlFun. Others, such as update,
     * bluetooth, driving behavior, fences and engine start/off, have no case there and yield an
     * empty list.
     */
    public static final String CMD_CODE_UPDATE = "00101";
    public static final String CMD_CODE_LOCK_UNLOCK = "00604";
    public static final String CMD_CODE_VEH_STATUS = "00609";
    public static final String CMD_CODE_AIR_CONDITION = "00123";
    public static final String CMD_CODE_AUTO_AIR_CONDITIONER = "00513";
    public static final String CMD_CODE_TRADITION_AIR_CONDITIONER = "001230";
    public static final String CMD_CODE_WINDOW = "00124";
    public static final String CMD_CODE_SKYLIGHT = "10124";
    public static final String CMD_CODE_NEW_ENERGY_SKYLIGHT = "00127";
    public static final String CMD_CODE_LIGHT = "00125";
    public static final String CMD_CODE_MID_CONTROL_LOCK = "00512";
    public static final String CMD_CODE_BATTERY_ENGINE_START_OFF = "00126";
    public static final String CMD_CODE_OIL_ENGINE_START_OFF = "00511";
    public static final String CMD_CODE_BLUETOOTH = "00510";
    public static final String CMD_CODE_BLUETOOTH_20 = "00517";
    public static final String CMD_CODE_FIND_CAR = "00122";
    public static final String CMD_CODE_DRIVING_BEHAVIOR = "00509";
    public static final String CMD_CODE_ADD_FENCE = "00504";
    public static final String CMD_CODE_DELETE_FENCE = "00507";
    public static final String CMD_CODE_AIR_CLEANER = "00514";
    public static final String CMD_CODE_AIR_CLEANER_CLOSE ="005141";
    public static final String CMD_CODE_AIR_CLEANER_OPEN = "005142";
    public static final String CMD_CODE_LIGHTSHOW = "00518";
    /**
     * Code-only instances with no name or icon, used as lookup keys. For example,
     * hasAirConditionFun passes them to contains, which matches any element whose cmdCode equals
     * theirs.
     */
    public static ControlFunction FUN_LOCK_UNLOCK = new ControlFunction(CMD_CODE_LOCK_UNLOCK);
    public static ControlFunction FUN_MID_CONTROLLER_LOCK_UNLOCK = new ControlFunction(CMD_CODE_MID_CONTROL_LOCK);
    public static ControlFunction FUN_WINDOW = new ControlFunction(CMD_CODE_WINDOW);
    public static ControlFunction FUN_SKYLIGHT = new ControlFunction(CMD_CODE_SKYLIGHT);
    public static ControlFunction FUN_NEW_ENERGY_SKYLIGHT = new ControlFunction(CMD_CODE_NEW_ENERGY_SKYLIGHT);
    public static ControlFunction FUN_AIR_CONDITION = new ControlFunction(CMD_CODE_AIR_CONDITION);
    public static ControlFunction FUN_AUTO_AIR_CONDITION = new ControlFunction(CMD_CODE_AUTO_AIR_CONDITIONER);
    public static ControlFunction FUN_TRADITION_AIR_CONDITION = new ControlFunction(CMD_CODE_TRADITION_AIR_CONDITIONER);
    public static ControlFunction FUN_LIGHT = new ControlFunction(CMD_CODE_LIGHT);
    public static ControlFunction FUN_BATTERY_ENGINE_START = new ControlFunction(CMD_CODE_BATTERY_ENGINE_START_OFF);
    public static ControlFunction FUN_OIL_ENGINE_START = new ControlFunction(CMD_CODE_OIL_ENGINE_START_OFF);
    public static ControlFunction FUN_BLUETOOTH = new ControlFunction(CMD_CODE_BLUETOOTH);
    public static ControlFunction FUN_BLUETOOTH20 = new ControlFunction(CMD_CODE_BLUETOOTH_20);
    public static ControlFunction FUN_AIR_CLEANER = new ControlFunction(CMD_CODE_AIR_CLEANER);
    /**
     * Expands one command code into entries in a fixed order. Group codes yield several entries,
     * for example the lock group yields unlock then lock, while single-action codes yield one. The
     * list is new on every call, but its elements are the shared static instances, so a change to
     * a field such as hasAdded on one is seen by every holder. A code with no case returns an
     * empty list, and a null argument makes the String switch throw NullPointerException.
     */
    public static List<ControlFunction> getControlFun(String controlFunctionName) {
        List<ControlFunction> controlFunctions = new ArrayList<>();
        switch (controlFunctionName) {
            case CMD_CODE_WINDOW:
            case EXTEND_CMD_CODE_CONTROL_WINDOW:
                controlFunctions.add(FUN_CONTROL_WINDOW);
                break;
            case EXTEND_CMD_CODE_OPEN_LIGHT:
                controlFunctions.add(FUN_OPEN_LIGHT);
                break;
            case EXTEND_CMD_CODE_CLOSE_LIGHT:
                controlFunctions.add(FUN_CLOSE_LIGHT);
                break;
            case CMD_CODE_LIGHT:
                controlFunctions.add(FUN_OPEN_LIGHT);
                controlFunctions.add(FUN_CLOSE_LIGHT);
                break;
            // Listed explicitly but adds nothing, giving the same empty result as an unknown code.
            case CMD_CODE_VEH_STATUS:
                break;
            case EXTEND_CMD_CODE_CONTROL_AIR_CONDITION:
                controlFunctions.add(FUN_AIR_CONDITION_CONTROL);
                break;
            case EXTEND_CMD_CODE_OPEN_AIR_CONDITION:
                controlFunctions.add(FUN_AIR_CONDITION_OPEN);
                break;
            case EXTEND_CMD_CODE_CLOSE_AIR_CONDITION:
                controlFunctions.add(FUN_AIR_CONDITION_CLOSE);
                break;
            // All three air-conditioning variants map to the same three entries: open, close, then
            // control.
            case CMD_CODE_AIR_CONDITION:
            case CMD_CODE_AUTO_AIR_CONDITIONER:
            case CMD_CODE_TRADITION_AIR_CONDITIONER:
                controlFunctions.add(FUN_AIR_CONDITION_OPEN);
                controlFunctions.add(FUN_AIR_CONDITION_CLOSE);
                controlFunctions.add(FUN_AIR_CONDITION_CONTROL);
                break;
            case CMD_CODE_FIND_CAR:
                controlFunctions.add(FUN_FIND_CAR);
                break;
            case CMD_CODE_MID_CONTROL_LOCK:
            case CMD_CODE_LOCK_UNLOCK:
                controlFunctions.add(FUN_UNLOCK);
                controlFunctions.add(FUN_LOCK);
                break;
            case EXTEND_CMD_CODE_LOCK:
                controlFunctions.add(FUN_LOCK);
                break;
            case EXTEND_CMD_CODE_UNLOCK:
                controlFunctions.add(FUN_UNLOCK);
                break;
            // The plain and new-energy skylight codes share the same open and close entries.
            case CMD_CODE_SKYLIGHT:
            case CMD_CODE_NEW_ENERGY_SKYLIGHT:
                controlFunctions.add(FUN_OPEN_SKYLIGHT);
                controlFunctions.add(FUN_CLOSE_SKYLIGHT);
                break;
            case EXTEND_CMD_CODE_CLOSE_SKYLIGHT:
                controlFunctions.add(FUN_CLOSE_SKYLIGHT);
                break;
            case EXTEND_CMD_CODE_OPEN_SKYLIGHT:
                controlFunctions.add(FUN_OPEN_SKYLIGHT);
                break;
            case CMD_CODE_LIGHTSHOW:
                controlFunctions.add(FUN_LIGHTSHOW_CAR);
                break;
            case CMD_CODE_AIR_CLEANER:
                controlFunctions.add(FUN_AIR_CLEANER_OPEN);
                controlFunctions.add(FUN_AIR_CLEANER_CLOSE);
                break;
            case CMD_CODE_AIR_CLEANER_OPEN:
                controlFunctions.add(FUN_AIR_CLEANER_OPEN);
                break;
            case CMD_CODE_AIR_CLEANER_CLOSE:
                controlFunctions.add(FUN_AIR_CLEANER_CLOSE);
                break;
        }
        return controlFunctions;
    }

    /**
     * Checks in a fixed priority: plain air conditioner, then automatic, then traditional, and
     * returns the first one found. For a list holding entries with codes "00513" and "001230",
     * contains fails for FUN_AIR_CONDITION but succeeds for FUN_AUTO_AIR_CONDITION, so the result
     * is TYPE_AUTO_AIR_CONDITIONER (2). Matching relies on equals comparing only cmdCode.
     */
    public static int hasAirConditionFun(List<ControlFunction> allFunList) {
        if (allFunList == null) {
            return AirConditionType.TYPE_NO_AIR_CONDITIONER;
        }
        if (allFunList.contains(FUN_AIR_CONDITION)) {
            return AirConditionType.TYPE_AIR_CONDITIONER;
        } else if (allFunList.contains(FUN_AUTO_AIR_CONDITION)) {
            return AirConditionType.TYPE_AUTO_AIR_CONDITIONER;
        } else if (allFunList.contains(FUN_TRADITION_AIR_CONDITION)) {
            return AirConditionType.TYPE_TRADITION_AIR_CONDITIONER;
        }
        return AirConditionType.TYPE_NO_AIR_CONDITIONER;
    }

    /**
     * These entries are declared below the methods that use them and assigned in the static block
     * that follows. Static initialisers run in source order, so the fields are null only until
     * that block has run, which happens during class initialisation, before getControlFun can be
     * reached.
     */
    public static ControlFunction FUN_LOCK, FUN_UNLOCK;
    public static ControlFunction FUN_AIR_CONDITION_CONTROL, FUN_AIR_CONDITION_OPEN, FUN_AIR_CONDITION_CLOSE;
    public static ControlFunction FUN_OPEN_LIGHT, FUN_CLOSE_LIGHT;
    public static ControlFunction FUN_CONTROL_WINDOW;
    public static ControlFunction FUN_OPEN_SKYLIGHT, FUN_CLOSE_SKYLIGHT;
    public static ControlFunction FUN_FIND_CAR;
    public static ControlFunction FUN_LIGHTSHOW_CAR;
    public static ControlFunction FUN_AIR_CLEANER_CLOSE;
    public static ControlFunction FUN_AIR_CLEANER_OPEN;

    static {
        // The result is read once while the class initialises, so the chosen drawables stay fixed
        // for the life of the process. Both branches use identical codes and names and differ only
        // in resId.
        if (SpecialUtil.isNewYear()) {
            FUN_LOCK = new ControlFunction(EXTEND_CMD_CODE_LOCK, "车辆上锁", R.drawable.control_icon_locked);
            FUN_UNLOCK = new ControlFunction(EXTEND_CMD_CODE_UNLOCK, "车辆解锁", R.drawable.control_icon_unlock);
            FUN_AIR_CONDITION_CONTROL = new ControlFunction(EXTEND_CMD_CODE_CONTROL_AIR_CONDITION, "控制空调",
                    R.drawable.ic_car_control_ari_condition2);
            FUN_AIR_CONDITION_OPEN = new ControlFunction(EXTEND_CMD_CODE_OPEN_AIR_CONDITION, "打开空调",
                    R.drawable.control_icon_ac_on2);
            FUN_AIR_CONDITION_CLOSE = new ControlFunction(EXTEND_CMD_CODE_CLOSE_AIR_CONDITION, "关闭空调",
                    R.drawable.control_icon_ac_off2);
            FUN_OPEN_LIGHT = new ControlFunction(EXTEND_CMD_CODE_OPEN_LIGHT, "开近光灯",
                    R.drawable.control_icon_light_on);
            FUN_CLOSE_LIGHT = new ControlFunction(EXTEND_CMD_CODE_CLOSE_LIGHT, "关近光灯",
                    R.drawable.control_icon_light_off);
            FUN_CONTROL_WINDOW = new ControlFunction(EXTEND_CMD_CODE_CONTROL_WINDOW, "控制车窗",
                    R.drawable.control_icon_windows_conntrol);
            FUN_OPEN_SKYLIGHT = new ControlFunction(EXTEND_CMD_CODE_OPEN_SKYLIGHT, "打开天窗",
                    R.drawable.control_icon_skylight_on);
            FUN_CLOSE_SKYLIGHT = new ControlFunction(EXTEND_CMD_CODE_CLOSE_SKYLIGHT, "关闭天窗",
                    R.drawable.control_icon_skylight_off);
            FUN_FIND_CAR = new ControlFunction(CMD_CODE_FIND_CAR, "寻找车辆",
                    R.drawable.control_icon_findcar);
            FUN_LIGHTSHOW_CAR = new ControlFunction(CMD_CODE_LIGHTSHOW, "灯光秀",
                    R.drawable.control_icon_lightshow);
            FUN_AIR_CLEANER_OPEN = new ControlFunction(CMD_CODE_AIR_CLEANER_OPEN, "开启空气净化",
                    R.drawable.control_icon_air_clean_on2);
            FUN_AIR_CLEANER_CLOSE = new ControlFunction(CMD_CODE_AIR_CLEANER_CLOSE, "关闭空气净化",
                    R.drawable.control_icon_air_clean_off2);
        }else{
            FUN_LOCK = new ControlFunction(EXTEND_CMD_CODE_LOCK, "车辆上锁", R.drawable.ic_car_lock);
            FUN_UNLOCK = new ControlFunction(EXTEND_CMD_CODE_UNLOCK, "车辆解锁", R.drawable.ic_car_unlock);
            FUN_AIR_CONDITION_CONTROL = new ControlFunction(EXTEND_CMD_CODE_CONTROL_AIR_CONDITION, "控制空调",
                    R.drawable.ic_car_control_ari_condition);
            FUN_AIR_CONDITION_OPEN = new ControlFunction(EXTEND_CMD_CODE_OPEN_AIR_CONDITION, "打开空调",
                    R.drawable.control_icon_ac_on);
            FUN_AIR_CONDITION_CLOSE = new ControlFunction(EXTEND_CMD_CODE_CLOSE_AIR_CONDITION, "关闭空调",
                    R.drawable.control_icon_ac_off);
            FUN_OPEN_LIGHT = new ControlFunction(EXTEND_CMD_CODE_OPEN_LIGHT, "开近光灯",
                    R.drawable.ic_car_open_light);
            FUN_CLOSE_LIGHT = new ControlFunction(EXTEND_CMD_CODE_CLOSE_LIGHT, "关近光灯",
                    R.drawable.ic_car_close_light);
            FUN_CONTROL_WINDOW = new ControlFunction(EXTEND_CMD_CODE_CONTROL_WINDOW, "控制车窗",
                    R.drawable.ic_car_control_window);
            FUN_OPEN_SKYLIGHT = new ControlFunction(EXTEND_CMD_CODE_OPEN_SKYLIGHT, "打开天窗",
                    R.drawable.ic_car_open_skylight);
            FUN_CLOSE_SKYLIGHT = new ControlFunction(EXTEND_CMD_CODE_CLOSE_SKYLIGHT, "关闭天窗",
                    R.drawable.ic_car_close_skylight);
            FUN_FIND_CAR = new ControlFunction(CMD_CODE_FIND_CAR, "寻找车辆",
                    R.drawable.ic_car_remote_find_car);
            FUN_LIGHTSHOW_CAR = new ControlFunction(CMD_CODE_LIGHTSHOW, "灯光秀",
                    R.drawable.custom_icon_lightshow);
            FUN_AIR_CLEANER_OPEN = new ControlFunction(CMD_CODE_AIR_CLEANER_OPEN, "开启空气净化",
                    R.drawable.control_icon_air_clean_on);
            FUN_AIR_CLEANER_CLOSE = new ControlFunction(CMD_CODE_AIR_CLEANER_CLOSE, "关闭空气净化",
                    R.drawable.control_icon_air_clean_off);
        }
    }

    /**
     * Holds every display entry in one list, ordered lock, air conditioning, light, window,
     * skylight, find car, light show, air cleaner. The reference is final, but the ArrayList
     * itself can still be modified.
     */
    public static final List<ControlFunction> LOCAL_FUNCTION_LIST = new ArrayList<>();

    static {
        // This block must stay after the block that assigns the entries; placed earlier, it would
        // fill the list with nulls.
        LOCAL_FUNCTION_LIST.add(FUN_LOCK);
        LOCAL_FUNCTION_LIST.add(FUN_UNLOCK);
        LOCAL_FUNCTION_LIST.add(FUN_AIR_CONDITION_CONTROL);
        LOCAL_FUNCTION_LIST.add(FUN_AIR_CONDITION_OPEN);
        LOCAL_FUNCTION_LIST.add(FUN_AIR_CONDITION_CLOSE);
        LOCAL_FUNCTION_LIST.add(FUN_OPEN_LIGHT);
        LOCAL_FUNCTION_LIST.add(FUN_CLOSE_LIGHT);
        LOCAL_FUNCTION_LIST.add(FUN_CONTROL_WINDOW);
        LOCAL_FUNCTION_LIST.add(FUN_OPEN_SKYLIGHT);
        LOCAL_FUNCTION_LIST.add(FUN_CLOSE_SKYLIGHT);
        LOCAL_FUNCTION_LIST.add(FUN_FIND_CAR);
        LOCAL_FUNCTION_LIST.add(FUN_LIGHTSHOW_CAR);
        LOCAL_FUNCTION_LIST.add(FUN_AIR_CLEANER_OPEN);
        LOCAL_FUNCTION_LIST.add(FUN_AIR_CLEANER_CLOSE);
    }

    /**
     * The only field that equals and hashCode read.
     */
    @SerializedName("cmdCode")
    public String cmdCode;
    /**
     * turnOn and turnOff carry no SerializedName, so Gson maps them by their field names.
     */
    public String turnOn;
    public String turnOff;

    @SerializedName("cmdName")
    public String cmdName;

    /**
     * Drawable resource id. It is zero unless set by the three-argument constructor or by a
     * matching JSON field.
     */
    public int resId;

    /**
     * active, hasAdded and hasThisFun all start false, and nothing in this class reads them.
     */
    public boolean active;

    public boolean hasAdded = false;

    public boolean hasThisFun = false;

    @SerializedName("cmdId")
    public String cmdId;

    /**
     * Leaves every field at its default. Gson can use it when building instances from JSON.
     */
    public ControlFunction() {
    }

    /**
     * Private, so only the code-only key instances declared above are built with it.
     */
    private ControlFunction(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public ControlFunction(String cmdCode, String cmdName, int resId) {
        this.cmdCode = cmdCode;
        this.cmdName = cmdName;
        this.resId = resId;
    }

    /**
     * Two functions are equal when their cmdCode strings are equal; name, icon and flags are
     * ignored. As a result, a display entry equals the code-only key with the same code, and
     * List.contains or indexOf finds either one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ControlFunction) {
            return ((ControlFunction) obj).cmdCode.equals(cmdCode);
        } else {
            return false;
        }
    }

    /**
     * Hashes cmdCode alone, in line with equals; a null code hashes to 0.
     */
    @Override
    public int hashCode() {
        return cmdCode == null ? 0 : cmdCode.hashCode();
    }

}
