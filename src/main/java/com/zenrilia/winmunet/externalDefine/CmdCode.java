/*
 * String command codes grouped as members of annotation types. KeyCodeExt covers humidity,
 * temperature, cold-machine and seat-drive commands, and KeyCode covers the main remote and voice
 * commands. Every value is a plain string equal to its field name, except two in KeyCode:
 * CHARGETYPE and REMOTE_DEFROST_CONTROL.
 */
package com.zenrilia.winmunet.externalDefine;

/**
 * Declares no members of its own; the constants live in the two nested annotation types.
 */
public class CmdCode {

    /***拓展区域***/
    public @interface KeyCodeExt {
        /***语音湿度预警综合控制***/
        public static final String HUMIDITY_WARN_CONTROL = "HUMIDITY_WARN_CONTROL";
        /***语音湿度报警下限值***/
        public static final String HUMIDITY_WARNING_LOWER = "HUMIDITY_WARNING_LOWER";
        /***语音湿度报警上限值***/
        public static final String HUMIDITY_WARNING_UPPER = "HUMIDITY_WARNING_UPPER";
        /***语音温度报警下限值***/
        public static final String TEMPERATURE_WARNING_LOWER = "TEMPERATURE_WARNING_LOWER";
        /***语音温度预警综合控制***/
        public static final String TEMPERATURE_WARN_CONTROL = "TEMPERATURE_WARN_CONTROL";
        /***语音温度报警上限值***/
        public static final String TEMPERATURE_WARNING_UPPER = "TEMPERATURE_WARNING_UPPER";
        /***语音目标温度***/
        public static final String TARGET_TEMPERATURE = "TARGET_TEMPERATURE";
        /***语音冷机工作模式***/
        public static final String COLD_WORK_MODE = "COLD_WORK_MODE";
        /***语音冷机开关***/
        public static final String COLD_MACHIN_SWITCH = "COLD_MACHIN_SWITCH";

        /***主动驱动人员位置***/
        public static final String SEAT_LOCATION = "SEAT_LOCATION";
        /***主动驱动运行状态***/
        public static final String SEAT_OPER_STATUS = "SEAT_OPER_STATUS";
        /***主动驱动操作***/
        public static final String SEAT_OPERATION = "SEAT_OPERATION";
    }

    /**
     * Mixes upper-case codes with camelCase ones such as AirConditioner and quickCoolDown. Each
     * value keeps its field's exact case, so a comparison against airconditioner would not match.
     */
    public @interface KeyCode {
        //语音类型的命令码
        @SuppressWarnings("ConstantName")
        /***空调***/
        public static final String AirConditioner = "AirConditioner";
        /***空气净化***/
        public static final String AirPurifier = "AirPurifier";
        /**
         * CAR_INSULATION_CONTROL sits among the voice codes without a description; its value is
         * its own name.
         */
        public static final String CAR_INSULATION_CONTROL = "CAR_INSULATION_CONTROL";
        @SuppressWarnings("ConstantName")
        /***车门***/
        public static final String DoorLock = "DoorLock";
        @SuppressWarnings("ConstantName")
        /***寻车***/
        public static final String FindCar = "FindCar";
        @SuppressWarnings("ConstantName")
        /***启动车***/
        public static final String StartVehicle = "StartVehicle";
        @SuppressWarnings("ConstantName")
        /***设防**/
        public static final String Fortification = "Fortification";
        @SuppressWarnings("ConstantName")
        /***车厢灯***/
        public static final String LightShow = "LightShow";
        /**
         * Light and LightShow are separate codes whose values differ only by the Show suffix, so a
         * prefix test on Light would match both.
         */
        @SuppressWarnings("ConstantName")
        /***大灯***/
        public static final String Light = "Light";
        /**
         * AutoAirConditioner is a different code from AirConditioner and from the AUTOAIR_TIMELY
         * timer code further down.
         */
        @SuppressWarnings("ConstantName")
        /***自动空调设置***/
        public static final String AutoAirConditioner = "AutoAirConditioner";
        /***车窗+天窗***/
        public static final String WinSkylight = "WinSkylight";
        /**
         * 充电************************************************************************************************************************************************************************************************************************************
         */
        /***改变充电模式 立即,定时,停止***/
        public static final String CHARGETYPE = "CHARGE_TYPE";
        /***立即充电***/
        public static final String CHARGE_NOW = "CHARGE_NOW";
        /**
         * In this charge group, the field CHARGETYPE holds CHARGE_TYPE, with an underscore the
         * field name lacks. CANCEL_CHARGE has no description, and its value equals its name.
         */
        public static final String CANCEL_CHARGE = "CANCEL_CHARGE";

        /**
         * POWER_PHEV shares its name with CmdValue.CommandList.POWER_PHEV, which is the integer 8
         * there; this one is a string code.
         */
        public static final String POWER_PHEV = "POWER_PHEV";

        //天猫精灵类型的key_Code_title
        /**
         * 车窗
         */
        public static final String WINDOW_ALL = "WINDOW_ALL";
        /**
         * TRUNK_DOOR is listed with WINDOW_ALL under the window heading, though its value names
         * the trunk door.
         */
        public static final String TRUNK_DOOR = "TRUNK_DOOR";

        /**
         * 场景
         */
        //语音类型的命令码
        public static final String SECNE_CTRL = "SECNE_CTRL";
        /**
         * SECNE_CTRL above is spelt the same way in its value string, so any matching text must
         * use that exact spelling.
         */
        public static final String CAMERA_VSIR = "CAMERA_VSIR";//360巡航
        public static final String POWER_ON_OFF = "POWER_ON_OFF";//大屏上下电
        //语音类型的命令码

        public static final String SEAT_HEATING = "SEAT_HEATING";//座椅加热
        public static final String SEAT_VEN = "SEAT_VEN";//座椅通风
        public static final String STEERING_WHEEL_HEATING = "STEERING_WHEEL_HEATING";//方向盘加热
        public static final String DEFROSTING = "DEFROSTING";//除霜
        //语音类型的命令码
        public static final String CAB_OVERHEAT_PROTECTION_MODE = "CAB_OVERHEAT_PROTECTION_MODE";//驻车温控开关
        public static final String LIGHT_SHOW_MODEL = "LIGHT_SHOW_MODEL";

        //天猫精灵类型的key_Code_title
        /**
         * 场景模式
         */
        public static final String quickCoolDown = "quickCoolDown";//快速降温
        /**
         * The scene-mode codes from quickCoolDown to keepWarm are camelCase values, unlike the
         * upper-case codes around them, and none carries a ConstantName suppression.
         */
        public static final String quickWarmUp = "quickWarmUp";//快速升温
        //语音类型的key_Code
        public static final String highTempKillGerms = "highTempKillGerms";//高温杀菌
        public static final String quickGoHome = "quickGoHome";//快速回家
        public static final String powerSupply = "powerSupply";//对外供电
        public static final String receiveVisitors = "receiveVisitors";//接待访客
        public static final String airConditionerClean = "airConditionerClean";//空调清洁
        public static final String batteryEqualization = "batteryEqualization";//电池均衡
        public static final String keepWarm = "keepWarm";//保持温暖

        /**
         * From here on, each code is upper-case with underscores, and all but the last two carry a
         * trailing note naming the feature.
         */
        public static final String COLD_MACHINE_CONTROL = "COLD_MACHINE_CONTROL";//冷机控制
        public static final String GREENCABIN_AUTO = "GREENCABIN_AUTO";//驾驶室车窗自动模式
        public static final String GREENCABIN_MANUAL = "GREENCABIN_MANUAL";//驾驶室车窗手动模式
        public static final String EXAM_CHECKUP = "EXAM_CHECKUP";//车内故障检测
        public static final String ELE_LOCK_CHARGING_PORT_CONTROL = "ELE_LOCK_CHARGING_PORT_CONTROL";//电子锁充电口
        public static final String AIR_CONDITION_LEVEL = "AIR_CONDITION_LEVEL";//空调风量等级
        public static final String MANUALAIR_TIMELY = "MANUALAIR_TIMELY";//手动空调定时设置
        public static final String AIR_CONDITION_CTRL_MODE = "AIR_CONDITION_CTRL_MODE";//空调制冷/制热模式选择
        public static final String AUTOAIR_TIMELY = "AUTOAIR_TIMELY";//自动空调定时设置
        /**
         * REMOTE_APPOINTMENT_SENTINE_MODE and REMOTE_SENTINE_MODE below are distinct strings,
         * covering the scheduled and the direct forms given in their notes.
         */
        public static final String REMOTE_APPOINTMENT_SENTINE_MODE = "REMOTE_APPOINTMENT_SENTINE_MODE";//预约哨兵模式
        public static final String BATTERY_BAG_HEAT = "BATTERY_BAG_HEAT";//电池包加热
        /**
         * The field is REMOTE_DEFROST_CONTROL, but the string it holds is
         * REMOTE_DEFROST_REAR_CONTROL, while the note covers both front and rear.
         */
        public static final String REMOTE_DEFROST_CONTROL = "REMOTE_DEFROST_REAR_CONTROL";//前/后除霜
        public static final String REMOTE_CONTROL_DOOR = "REMOTE_CONTROL_DOOR";//UPC远程控门
        public static final String VEHICLE_OFF_POWER_MODE = "VEHICLE_OFF_POWER_MODE";//熄火下电控制
        public static final String ELECTRIC_OUTER_PORT = "ELECTRIC_OUTER_PORT";//对外电源控制
        public static final String REMOTE_CHARGING_CONTROL = "REMOTE_CHARGING_CONTROL";//远程充电控制
        public static final String RESERVATION_TRAVEL_CONTROL = "RESERVATION_TRAVEL_CONTROL";//远程出发时间预约(随电顺控)
        public static final String SLOW_CHARGE_CURRENT_CONTROL = "SLOW_CHARGE_CURRENT_CONTROL";//慢充电流设置
        public static final String REMOTE_SEAT_CONTROL = "REMOTE_SEAT_CONTROL";//远程加热/通风控制
        public static final String REMOTE_FRAGRANCE = "REMOTE_FRAGRANCE";//远程香薰控制
        public static final String REMOTE_START_UP = "REMOTE_START_UP";//远程开机控制
        public static final String REMOTE_CABIN_CLEANING = "REMOTE_CABIN_CLEANING";//远程车内清洁
        /**
         * REMOTE_SPEED_LIMIT_CTROL keeps the same spelling in both field and value.
         */
        public static final String REMOTE_SPEED_LIMIT_CTROL = "REMOTE_SPEED_LIMIT_CTROL";//远程车速限制
        public static final String REMOTE_VEHICLE_WARNING_CONTROL = "REMOTE_VEHICLE_WARNING_CONTROL";//远程车辆警示灯控制
        public static final String REMOTE_SETTING_SOC_PRIORITY_CONTROL = "REMOTE_SETTING_SOC_PRIORITY_CONTROL";//远程设置SOC优先充电
        public static final String REMOTE_DEFENSE_MODE = "REMOTE_DEFENSE_MODE";//远程防御模式
        public static final String REMOTE_CAMPING_MODE = "REMOTE_CAMPING_MODE";//远程露营模式
        public static final String REMOTE_DOG_MODE = "REMOTE_DOG_MODE";//远程狗狗模式
        public static final String REMOTE_VALET_MODE = "REMOTE_VALET_MODE";//远程代客模式
        public static final String REMOTE_SENTINE_MODE = "REMOTE_SENTINE_MODE";//远程哨兵模式
        public static final String REMOTE_NAP_MODE = "REMOTE_NAP_MODE";//远程午休模式
        /**
         * SCENE_INSTRUCT_CONTROL_V2 is the only code here with a version suffix, and it is a
         * separate string from SECNE_CTRL.
         */
        public static final String SCENE_INSTRUCT_CONTROL_V2 = "SCENE_INSTRUCT_CONTROL_V2";
        /**
         * This string code STERILIZE is unrelated in type to CmdValue.CommandList.STERILIZE, which
         * is the integer 6.
         */
        public static final String STERILIZE = "STERILIZE";//杀菌
    }
}
