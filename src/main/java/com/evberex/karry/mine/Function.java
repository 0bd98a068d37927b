/*
 * Builds the mine function list from a set of preset FunEntity constants, each pairing a numeric
 * type id with a drawable and a string resource. getFunList picks entries from these shared static
 * instances according to caller flags and returns them in a fresh list, so each call gets a new
 * list but the same entry objects. The ids given to the presets match the constants in Type, which
 * lets a caller compare an entry's type against a named value. FunEntity also has a constructor
 * that carries a display name and two URLs for entries built outside the presets.
 */
package com.evberex.karry.mine;

import com.evberex.karry.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的功能列表
 */
class Function {
    /**
     * Presets are static and non-final, and their type, name and URL fields are public and
     * mutable, so a change made to a returned entry is seen by every later getFunList call.
     */
    private static FunEntity FUN_CONTROL_PASSWORD = new FunEntity(1, R.drawable.control_pwd,
            R.string.fun_control_pwd);
    private static FunEntity FUN_SMART_KEY = new FunEntity(2, R.drawable.key, R.string.fun_key);
    private static FunEntity FUN_USER_TIPS = new FunEntity(3, R.drawable.user_tips,
            R.string.fun_user_tips);
    private static FunEntity FUN_SUPPORT_ONLINE = new FunEntity(4, R.drawable.support,
            R.string.fun_support);
    private static FunEntity FUN_JOIN_PRIROVIO = new FunEntity(5, R.drawable.join_prirovio,
            R.string.fun_joint_prirovio);
    private static FunEntity FUN_ONE_KEY_RESCUE = new FunEntity(6, R.drawable.rescue,
            R.string.fun_rescue);
    private static FunEntity FUN_VERSION_UPGRADE = new FunEntity(7, R.drawable.ota,
            R.string.fun_ota);
    private static FunEntity FUN_CREDIT_STORE = new FunEntity(8, R.drawable.creditmall,
            R.string.fun_credit);
    private static FunEntity FUN_AUTH_CAR = new FunEntity(9, R.drawable.me_icon_authentication, R.string.fun_car_auth);
    /**
     * The bind entry uses id 19, matching Type.TYPE_AUTH_BIND; ids 10 and 11 are not given to any
     * preset here.
     */
    private static FunEntity FUN_BIND_CAR = new FunEntity(19, R.drawable.my_control_vehicle, R.string.car_control_mange);
    //我的收藏
    private static FunEntity FUN_INVITE_FRIEND = new FunEntity(12, R.drawable.ic_favorite, R.string.my_favorite);
    private static FunEntity FUN_MY_ACTIVITY = new FunEntity(13, R.drawable.me_icon_collection_dft, R.string.shop_favorite);
    private static FunEntity TYPE_MY_COMPLAINT = new FunEntity(14, R.drawable.icon_my_complaint, R.string.my_complaint);
    private static FunEntity TYPE_MY_HEXIAO = new FunEntity(15, R.drawable.icon_hexiao, R.string.my_hexiso);
    //我的活动
    private static FunEntity TYPE_MY_ACTIVITY = new FunEntity(16, R.drawable.icon_my_activity, R.string.mine_activity);
    private static FunEntity TYPE_CARD_VOUCHER = new FunEntity(17, R.drawable.icon_mine_card_voucher, R.string.mine_card_voucher);
    private static FunEntity TYPE_E_INSTRUCTIONS = new FunEntity(18, R.drawable.electronic_book, R.string.electronic_instructions);

    /**
     * Only isPrirovio, isBlueImpower and hasBlueFun decide the result. The list is empty unless
     * isPrirovio is true, and it holds at most two entries.
     */
    static List<FunEntity> getFunList(boolean isYMVeh, boolean isPrirovio, boolean isBlueImpower, boolean hasBlueFun, boolean hasCar) {
        // Worked case: isPrirovio true, isBlueImpower false and hasBlueFun true gives the control
        // password entry then the smart key entry, always in that order; with isBlueImpower true
        // and hasBlueFun false the list stays empty.
        List<FunEntity> list = new ArrayList<>();
        if (isPrirovio) {
            if (!isBlueImpower) {
                list.add(FUN_CONTROL_PASSWORD);
            }
        }

        if (isPrirovio) {
            if (hasBlueFun) {
                list.add(FUN_SMART_KEY);
            }
        }
        return list;
    }

    static class Type {
        static final int TYPE_CONTROL_PASSWORD = 1;
        static final int TYPE_SMART_KEY = 2;
        static final int TYPE_USER_TIPS = 3;
        static final int TYPE_SUPPORT_ONLINE = 4;
        static final int TYPE_JOIN_PRIROVIO = 5;
        static final int TYPE_ONE_KEY_RESCUE = 6;
        static final int TYPE_VERSION_UPGRADE = 7;
        static final int TYPE_CREDIT_STORE = 8;
        static final int TYPE_CAR_AUTH = 9;
        static final int TYPE_AUTH_BIND = 19;
        static final  int TYPE_INVITE_FRIEND = 12;
        static final  int TYPE_MY_ACTIVITY = 13;
        static final  int TYPE_MY_COMPLAINT = 14;
        static final  int TYPE_MY_HEXIAO = 15;
        static final  int TYPE_MINE_ACTIVITY = 16;
        static final  int TYPE_CARD_VOUCHER = 17;
        static final  int TYPE_E_INSTRUCTIONS = 18;
    }

    public static class FunEntity {
        public int type;
        int imgRes;
        int strRes;
        public String name;
        public String skipUrl;
        public String imgUrl;

        /**
         * Leaves name, skipUrl and imgUrl null, so only the resource ids describe an entry built
         * this way.
         */
        FunEntity(int type, int res, int name) {
            this.type = type;
            this.strRes = name;
            this.imgRes = res;
        }

        /**
         * Sets every field, so entries built this way can carry text and URLs alongside the
         * resource ids.
         */
        public FunEntity(int type, int imgRes, int strRes, String name, String skipUrl, String imgUrl) {
            this.type = type;
            this.imgRes = imgRes;
            this.strRes = strRes;
            this.name = name;
            this.skipUrl = skipUrl;
            this.imgUrl = imgUrl;
        }
    }
}
