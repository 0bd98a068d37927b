/*
 * Integer codes grouped in source-retained annotation types, each group a small closed set for one
 * command field; the private constructor keeps the holder from being instantiated. The same number
 * means different things in different groups. For example, 2 is CLOSE in OpenClose, HOT in ColdHot
 * and COLD in AirTimerMode, so a value only has meaning together with its group.
 */
package com.zenrilia.winmunet.externalDefine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CmdValue {
    private CmdValue(){
    }

    /**
     * CommandList is not declared in numeric order: ENGINE is 0, and the rest run from 1 to 8
     * without gaps.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandList {
        int AUTO_AIR = 1;//一健解暑，一健暖冬
        int SEAT_VEN_HEAT = 2;//一键座通
        int STEERING_WHEEL_HEAT = 3;//一键加热
        int WINDOW_ALL_OPEN = 4;//一键通风
        int WINSKY_OPEN = 5;//随控随开

        int ENGINE = 0;//一键启动
        int STERILIZE = 6;//一键杀菌
        int AIR_CLEANER = 7;//一键净化
        int POWER_PHEV = 8;//电耗功率
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ColdHot {
        int COLD = 1;//制冷
        int HOT = 2;//制热
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatControl {
        int HEAT = 1;
        int VENTILATE = 2;

    }

    /**
     * SeatHeatLev uses 0 for no action, 1 to 7 for levels, and 8 and 9 for close and auto. A range
     * test of 1 to 7 therefore picks the levels, while 8 and 9 are commands.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatHeatLev {
        int NODO = 0;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
        int LEVEL_6 = 6;
        int LEVEL_7 = 7;
        int CLOSE = 8;
        int AUTO = 9;
    }

    /**
     * OperationType counts from 0, while SceneControlOprationType below counts from 1, with EDIT
     * at 2 and DELETE at 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationType {
        int ADD = 0;
        int DEL = 1;
        int EDIT = 2;
    }

    //repeat
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatType {
        /**
         * ONCE is 0, and MON to SUN are 1 to 7, so a weekday code equals its ISO day-of-week
         * number.
         */
        int ONCE = 0;//单次
        int MON = 1;
        int TUE = 2;
        int WED = 3;
        int THU = 4;
        int FRI = 5;
        int SAT = 6;
        int SUN = 7;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OpenClose {
        int OPEN = 1;
        int CLOSE = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CycleType {
        /**
         * CycleType starts at 1, so ONCE is 1 here but 0 in RepeatType.
         */
        int ONCE = 1;//单次
        int EVERYDAY = 2;//每天
    }

    /**
     * STOP is 0, and the three charging kinds follow as 1 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChargeType {
        /***停止充电***/
        public static final int STOP = 0;
        /***定时充电***/
        public static final int TIME = 1;
        /***定SOC充电***/
        public static final int SOC = 2;
        /***SOC定时充电***/
        public static final int SOC_TIME = 3;
    }


    /**
     * 其他类型指令
     **/
    /***任务 --开启，关闭**/
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskEnabled {
        /**开启**/
        int ENABLED = 1;
        /**关闭**/
        int UNABLE = 2;
    }

    /***寻车模式**/
    @Retention(RetentionPolicy.SOURCE)
    public @interface FindCarMode {
        /** 0= 灯闪+鸣笛**/
        int FLASH_WHISTLE = 0;
        /** 1= 灯闪**/
        int FLASH = 1;
        /** 2= 鸣笛**/
        int WHISTLE = 2;
    }

    /**
     * 保护模式
     **/
    //1= 开启，2= 关闭，3= 开启（无 AC）
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionMode {
        /**
         * NO_AC, value 3, is the open-without-AC case from the note above.
         */
        int OPEN = 1;
        int CLOSE = 2;
        int NO_AC = 3;
    }

    /***出发时间预约--开启方式**/
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReservationTravelType {
        /**空**/
        int NONE = 0;
        /**开启**/
        int OPEN = 1;
        /**关闭**/
        int CLOSE = 2;
    }


    //灯光模式设置
    //0-户外模式，1-节日模式，2-派对模式，3-关闭
    @Retention(RetentionPolicy.SOURCE)
    public @interface LightShowModelType {
        /**
         * Values 0 to 3 follow the order of the note above, with CLOSE last rather than at 0.
         */
        public static final int OUTDOOR = 0;
        public static final int HOLIDAY = 1;
        public static final int PARTY = 2;
        public static final int CLOSE = 3;
    }

    //场景模式
    //1添加 2修改 3指令 4删除
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneControlOprationType {
        public static final int ADD = 1;
        public static final int EDIT = 2;
        public static final int CMD = 3;
        public static final int DELETE = 4;
    }

    //场景定时
    //1删除 2添加
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneControlTimerType {
        /**
         * Written in hex but equal to 1 and 2. DELETE comes first here, the reverse of
         * SceneControlOprationType, where ADD is 1.
         */
        public static final int DELETE = 0x01;
        public static final int ADD = 0x02;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AirTimerMode {
        /**
         * AirTimerMode puts HOT at 1 and COLD at 2, the reverse of ColdHot.
         */
        public static final int HOT = 1;
        public static final int COLD = 2;
        public static final int AUTO = 3;
    }
}
