/*
 * Maps vehicle model codes to drawable resource IDs, and status values to colours or labels for
 * display. The five getters taking vehModeCode return the K60 image only for "K60" and 0
 * otherwise, so callers must treat 0 as no image. The model-code switches further down fall back
 * to a default drawable for unknown codes, but switching on a null String throws
 * NullPointerException. The colour getters resolve the chosen ID through the context's resources.
 */
package com.evberex.karry.vehctl.util;

import android.content.Context;
import android.text.TextUtils;

import com.evberex.karry.R;

public class VehResUtil {

    /**
     * Returns 0 for null or empty codes and for every code except "K60"; the four getters below
     * behave the same way and return the same drawable.
     */
    public static int getVehMainImg(String vehModeCode) {
        if (TextUtils.isEmpty(vehModeCode)) {
            return 0;
        }
        switch (vehModeCode) {
            case "K60":
                return R.drawable.bg_veh_k60;
        }

        return 0;
    }

    public static int getVehAirConditionerImg(String vehModeCode) {
        if (TextUtils.isEmpty(vehModeCode)) {
            return 0;
        }
        switch (vehModeCode) {
            case "K60":
                return R.drawable.bg_veh_k60;
        }

        return 0;
    }

    public static int getVehTopImg(String vehModeCode) {
        if (TextUtils.isEmpty(vehModeCode)) {
            return 0;
        }
        switch (vehModeCode) {
            case "K60":
                return R.drawable.bg_veh_k60;
        }

        return 0;

    }

    public static int getVehCheckTopImg(String vehModeCode) {
        if (TextUtils.isEmpty(vehModeCode)) {
            return 0;
        }
        switch (vehModeCode) {
            case "K60":
                return R.drawable.bg_veh_k60;
        }

        return 0;
    }

    public static int getChargingImg(String vehModeCode) {
        if (TextUtils.isEmpty(vehModeCode)) {
            return 0;
        }
        switch (vehModeCode) {
            case "K60":
                return R.drawable.bg_veh_k60;
        }

        return 0;
    }

    /**
     * Only values strictly above 85 are green, so 86 is green while 85, 0 and negative values are
     * orange. getBatteryHealthText instead shows "--" for negatives.
     */
    public static int getBatteryHealthColor(Context ct, int soh) {

        int id = soh > 85 ? R.color.font_veh_green : R.color.font_veh_orange;
        return ct.getResources().getColor(id);
    }

    public static int getBatteryQualityColor(Context ct, boolean isSatisfy) {
        int id = isSatisfy ? R.color.font_green : R.color.font_black;
        return ct.getResources().getColor(id);
    }

    public static int getChargeGunPluginColor(Context ct, boolean isPlugin) {
        int id = isPlugin ? R.color.charge_gun_plugin : R.color.font_gray;
        return ct.getResources().getColor(id);
    }

    /**
     * Only the exact string "1" gets light black; null or any other value gets the caution colour.
     * Calling equals on the literal avoids a NullPointerException for null.
     */
    public static int getHandBreakColor(Context ct, String status) {
        int id = "1".equals(status) ? R.color.font_light_black : R.color.font_caution;
        return ct.getResources().getColor(id);
    }

    /**
     * KQ53EV shares the K60 drawable, and H80 and KT52EV-C share the X3 image. Every unlisted code
     * falls back to the KQ55 image. modelCode must not be null.
     */
    public static int getCarPicFromModelCode(String modelCode) {
        switch (modelCode) {
            case "KQ51EV":
                return R.drawable.bg_veh_x7;
            case "KQ53EV":
                return R.drawable.bg_veh_k60;
            case "KT52EV":
                return R.drawable.bg_veh_kt_52_ev;
            case "H80":
            case "KT52EV-C":
                return R.drawable.bg_veh_x3;
            case "K13":
                return R.drawable.bg_veh_kq_13;
            case "K14":
                return R.drawable.bg_veh_kq_14;
            case "KL71":
                return R.drawable.bg_veh_kl_71;
            case "KT51":
                return R.drawable.bg_veh_kt_51;
            case "KQ53A":
                return R.drawable.bg_veh_kq53_a;
            case "KQ53B":
                return R.drawable.bg_veh_kq53_b;
        }
        return R.drawable.bg_veh_kq55;
    }

    /**
     * Covers the same codes as getCarPicFromModelCode, mapped to charge-centre images. Unlisted
     * codes get the generic green car image.
     */
    public static int getCarChargePicFromModelCode(String modelCode) {
        switch (modelCode) {
            case "KQ51EV":
                return R.drawable.icon_charge_center_car_x7_green;
            case "KQ53EV":
                return R.drawable.bg_veh_k60_charge;
            case "KT52EV":
                return R.drawable.icon_charge_center_car_kt52ev_green;
            case "H80":
            case "KT52EV-C":
                return R.drawable.icon_charge_center_car_x3_green;
            case "K13":
                return R.drawable.icon_charge_center_car_kq13_green;
            case "K14":
                return R.drawable.icon_charge_center_car_kq14_green;
            case "KL71":
                return R.drawable.icon_charge_center_car_kl71_green;
            case "KT51":
                return R.drawable.icon_charge_center_car_kt51_green;
            case "KQ53A":
                return R.drawable.icon_charge_center_car_kqa_green;
            case "KQ53B":
                return R.drawable.icon_charge_center_car_kqb_green;
        }
        return R.drawable.icon_charge_center_car_green;
    }

    /**
     * KQ53EV, K13, K14, KQ53A and KQ53B all share the KT51 artwork, KT52EV uses its lock image for
     * this state, and unlisted codes get the generic image. The right-open and open getters below
     * follow the same grouping.
     */
    public static int getStatusLeftOpenFromCode(String modelCode) {
        switch (modelCode) {
            case "KQ53EV":
            case "K13":
            case "K14":
            case "KQ53A":
            case "KQ53B":
                return R.drawable.bg_veh_status_left_open_kt51;
            case "KT52EV":
                return R.drawable.bg_veh_status_lock_kt52ev;
            case "H80":
            case "KT52EV-C":
                return R.drawable.bg_veh_status_left_open_x3;
            case "KL71":
                return R.drawable.bg_veh_status_left_open_kl71;
        }
        return R.drawable.bg_veh_status_left_open;
    }

    public static int getStatusRightOpenFromCode(String modelCode) {
        switch (modelCode) {
            case "KQ53EV":
            case "K13":
            case "K14":
            case "KQ53A":
            case "KQ53B":
                return R.drawable.bg_veh_status_right_open_kt51;
            case "KT52EV":
                return R.drawable.bg_veh_status_lock_kt52ev;
            case "H80":
            case "KT52EV-C":
                return R.drawable.bg_veh_status_right_open_x3;
            case "KL71":
                return R.drawable.bg_veh_status_right_open_kl71;
        }
        return R.drawable.bg_veh_status_right_open;
    }
    public static int getStatusOpenFromCode(String modelCode) {
        switch (modelCode) {
            case "KQ53EV":
            case "K13":
            case "K14":
            case "KQ53A":
            case "KQ53B":
                return R.drawable.bg_veh_status_open_kt51;
            case "KT52EV":
                return R.drawable.bg_veh_status_lock_kt52ev;
            case "H80":
            case "KT52EV-C":
                return R.drawable.bg_veh_status_open_x3;
            case "KL71":
                return R.drawable.bg_veh_status_open_kl71;
        }

        return R.drawable.bg_veh_status_open;
    }

    /**
     * Unlike the open-state getters, H80 and KT52EV-C use the KT52EV lock image here instead of X3
     * artwork. Unlisted codes get the generic lock image.
     */
    public static int getStatusLockFromCode(String modelCode) {
        switch (modelCode) {
            case "KQ53EV":
            case "K13":
            case "K14":
            case "KQ53A":
            case "KQ53B":
                return R.drawable.bg_veh_status_lock_kt51;
            case "KT52EV":
            case "H80":
            case "KT52EV-C":
                return R.drawable.bg_veh_status_lock_kt52ev;
            case "KL71":
                return R.drawable.bg_veh_status_lock_kl71;
        }

        return R.drawable.bg_veh_status_lock;
    }

    /**
     * Has three bands: above 85 gives "优", 0 through 85 gives "良", and negatives give "--", so 86,
     * 40 and -1 land in each band in turn.
     */
    public static String getBatteryHealthText(int soh){
        if (soh > 85) {
            return "优";
        } else if (soh <= 85 && soh >= 0) {
            return "良";
        } else {
            return "--";
        }
    }
}
