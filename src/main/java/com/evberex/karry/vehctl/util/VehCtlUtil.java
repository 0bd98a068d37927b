/*
 * Static helpers for the vehicle-control screens. They check whether the cached remote-control
 * password is still usable, choose and order the control items shown first, and turn raw strings
 * into numbers, map coordinates, distances and trip-time text. The class holds no state of its
 * own. Password checks read and write through the TBoxManager singleton, and the default-item
 * lookup reads per-VIN codes from TBoxCache before falling back to the given list.
 */
package com.evberex.karry.vehctl.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.util.AMapUtil;
import com.evberex.karry.tbox.TBoxCache;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.vehctl.CtrlItem;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VehCtlUtil {

    private static boolean isOpen(int status) {
        return status == 1;
    }

    /**
     * 标记值为 "1" 时返回 true
     */
    public static boolean isVehSupplement(String isSupplementVeh) {
        return TextUtils.equals(isSupplementVeh, "1");
    }

    /**
     * 获取当前空调状态
     * <p>
     * 0:关闭 1:开启
     */
    public static int getAirConditionerStatus(VehicleStatusBean vehicleStatusBean) {
        boolean status = airConditionerIsOpen(null, vehicleStatusBean);
        return status ? 1 : 0;
    }

    /**
     * Reports FALSE when no password is stored or its expired time, in epoch millis, is not later
     * than now; an equal time counts as expired. Otherwise the record is rebuilt from its password
     * string alone and saved back, so whatever the RemoteCtrlPwd constructor sets replaces the
     * stored fields before TRUE is reported. Unlike the no-argument overload, it does not compare
     * against the TSP token. A null listener is allowed.
     */
    public static void checkCtrlPwdValid(SimpleListener<Boolean> listener) {
        RemoteCtrlPwd pwd = TBoxManager.getInstance().getRemoteCtrlPwd();
        if (pwd == null || pwd.expired <= System.currentTimeMillis()) {
            ///pwd失效
            if (listener != null) {
                listener.onDone(Boolean.FALSE);
            }
            return;
        }

        //拼接更新保存
        pwd = new RemoteCtrlPwd(pwd.pwd);
        TBoxManager.getInstance().updateRemoteCtrlPwd(pwd);
        if (listener != null) {
            listener.onDone(Boolean.TRUE);
        }
    }

    /**
     * 远控密码是否有效
     */
    public static boolean checkCtrlPwdValid() {
        RemoteCtrlPwd pwd = TBoxManager.getInstance().getRemoteCtrlPwd();
        if (pwd == null || pwd.expired <= System.currentTimeMillis()) {
            ///pwd失效
            return false;
        }

        // Beyond not being expired, the stored password must equal the current TSP token's pcode;
        // TextUtils.equals also treats two nulls as equal.
        return TextUtils.equals(pwd.pwd, TBoxManager.getInstance().getTSPToken().pcode);
    }

    /**
     * 获取soc
     */
    public static int getIntNum(String socStr) {
        // Truncates toward zero rather than rounding, so "87.9" gives 87 and "-1.5" gives -1. Null
        // or empty input gives 0 without parsing.
        return TextUtils.isEmpty(socStr) ? 0 : (int) NumberUtils.parseFloat(socStr);
    }

    /**
     * 获取soc
     *
     * @param roundCeil 四舍五入
     */
    public static int getIntNum(String socStr, boolean roundCeil) {
        float soc = NumberUtils.parseFloat(socStr, 0.0f);
        int soa = (int) soc;
        // Rounds half up for non-negative values: 45.5 truncates to 45, and since 45.5 >= 45.5 the
        // result is 46, while 45.49 stays 45. With roundCeil false this is plain truncation.
        if (roundCeil && soc >= soa + 0.5f) {
            //四舍五入
            soa++;

        }
        return soa;

    }

    /**
     * Cached codes for the default VIN win. Only when that read is null or empty are the first
     * min(mainCtrlCount, list.size()) item codes used, so a count of 4 with 6 items yields 4
     * codes. A null list or a count of zero or less yields an empty list.
     */
    public static List<String> initDefaultCtrlCode(int mainCtrlCount, List<CtrlItem> list) {

        List<String> readDefaultCode = TBoxCache.readDefaultCtrlItem(TBoxManager.getInstance().getDefaultVin());
        if (readDefaultCode == null || readDefaultCode.isEmpty()) {
            //返回默认的控制命令
            List<String> defaultCode = new ArrayList<>();
            if (list != null) {
                for (int i = 0, j = Math.min(mainCtrlCount, list.size()); i < j; i++) {
                    defaultCode.add(list.get(i).remoteCmdCode);
                }
            }
            return defaultCode;
        }
        return readDefaultCode;
    }

    /**
     * Keeps the order of defaultCode and adds the first item whose remoteCmdCode matches each
     * code. Codes with no match are dropped, and a repeated code adds the same item twice. Neither
     * list may be null.
     */
    public static List<CtrlItem> buildDefaultCtrlItems(List<String> defaultCode, List<CtrlItem> list) {

        List<CtrlItem> ctrlItems = new ArrayList<>();


        for (int i = 0; i < defaultCode.size(); i++) {
            String code = defaultCode.get(i);

            for (int j = 0; j < list.size(); j++) {
                CtrlItem item = list.get(j);
                if (TextUtils.equals(code, item.remoteCmdCode)) {
                    ctrlItems.add(item);
                    break;
                }
            }
        }

        return ctrlItems;
    }

    public static List<CtrlItem> buildDefaultCtrlItems(int mainCtrlCount, List<CtrlItem> list) {

        List<String> defaultCode = initDefaultCtrlCode(mainCtrlCount, list);
        return buildDefaultCtrlItems(defaultCode, list);
    }

    public static boolean skipUpdateItemStatus(String remoteCmdCode) {
        return TextUtils.equals(remoteCmdCode, "00625");
    }

    /**
     * Returns null unless both coordinate strings are non-empty. The parsed longitude and latitude
     * go to the converter in that order.
     */
    public static LatLng getVehLatLng(Context context, VehicleStatusBean statusBean) {
        LatLng ll = null;
        if (statusBean != null && !TextUtils.isEmpty(statusBean.longitude) && !TextUtils.isEmpty(statusBean.latitude)) {

            double ggLong = NumberUtils.parseDouble(statusBean.longitude);
            double ggLat = NumberUtils.parseDouble(statusBean.latitude);

            //从wgs84坐标转换成高德地图坐标
            ll = AMapUtil.convertWGS84ToGaoDe(context, ggLong, ggLat);
        }

        return ll;
    }

    /**
     * Uses the same input checks as getVehLatLng but does no conversion. LatLng takes latitude
     * first, so the parsed pair is swapped when it is built.
     */
    public static LatLng getVehRawLatLng(VehicleStatusBean statusBean) {
        LatLng ll = null;
        if (statusBean != null && !TextUtils.isEmpty(statusBean.longitude) && !TextUtils.isEmpty(statusBean.latitude)) {

            double ggLong = NumberUtils.parseDouble(statusBean.longitude);
            double ggLat = NumberUtils.parseDouble(statusBean.latitude);
            ll = new LatLng(ggLat, ggLong);
        }

        return ll;
    }

    /**
     * Returns defVal for null or empty input and for anything Long.valueOf rejects, such as "12a"
     * or a value beyond the long range; "-5" parses to -5.
     */
    public static long parseLong(String number, long defVal) {

        if (TextUtils.isEmpty(number)) {
            return defVal;
        }

        long val = defVal;
        try {
            val = Long.valueOf(number);
        } catch (NumberFormatException e) {
        }

        return val;
    }

    public static SpannableStringBuilder formatDistance(float dis, int disSize, int unitSize) {

        String[] values = parseDistanceWithUnit(dis);

        if (values == null || values.length != 2) {
            return TextViewUtils.getUnitTextStyle(NumberUtils.format(dis / 1000.0f, 1), disSize, "km", unitSize);
        }

        return TextViewUtils.getUnitTextStyle(values[0], disSize, values[1], unitSize);
    }

    public static String formatDistance(float dis) {

        String[] values = parseDistanceWithUnit(dis);
        if (values == null || values.length != 2) {
            return NumberUtils.format(dis / 1000.0f, 1) + "km";
        }

        return values[0] + values[1];
    }

    /**
     * dis is in metres. Values below 1000 stay in metres and values from exactly 1000 upward are
     * divided into kilometres, so 999 pairs with "m" and 1500 becomes 1.5 with "km". The array
     * always has two elements.
     */
    public static String[] parseDistanceWithUnit(float dis) {
        String[] values = new String[2];

        if (dis / 1000.0f < 1) {
            values[0] = NumberUtils.format(dis, 1, false);
            values[1] = "m";

        } else {
            values[0] = NumberUtils.format(dis / 1000.0f, 1, false);
            values[1] = "km";
        }
        return values;
    }

    /***
     * 时间格式转换
     */
    public static String formatTravelTime(long time) {
        // Drops the year from the pattern only when the timestamp falls in the current calendar
        // year of the default time zone. The same Calendar is reused to read the year of now.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int timeYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(System.currentTimeMillis());
        String str = "yyyy年MM月dd日 HH:mm";
        if (timeYear == calendar.get(Calendar.YEAR)) {
            str = "MM月dd日 HH:mm";
        }
        return TimeUtils.millis2String(time, str);
    }

    /**
     * Input is milliseconds and every division truncates. 59,999 gives 59 s and "＜1分钟"; 125,000
     * gives 125 s and "2分钟"; 3,725,000 gives 1 hour with 125 s left, so "1时2分钟". Leftover seconds
     * are never shown.
     */
    public static String formatTravelDuration(long mim) {
        String time;
        long seconds = mim / 1000;
        if (seconds < 60) {
            time = "＜1分钟";
        } else if (seconds < 3600) {
            int second = (int) (seconds / 60);
            long yus = seconds % 60;
            time = second + "分钟";

        } else {
            int hour = (int) (seconds / 3600);
            long yus = seconds % 3600;

            int minute = (int) (yus / 60);
            time = hour + "时" + minute + "分钟";
        }
        return time;

    }

    /**
     * Gives whole minutes with no hour split, so 90,000 ms gives "1" and 3,725,000 ms gives "62".
     */
    public static String formatTravelDurationMinute(long mim) {
        String time;
        long seconds = mim / 1000;
        if (seconds < 60) {
            time = "＜1";
        } else {
            time = ((int) (seconds / 60) + "");

        }
        return time;

    }


    /**
     * Styles the integer part at size 24 and the dot with its decimals at size 10, so "12.3"
     * splits into "12" and ".3". A string without a dot is returned unstyled.
     */
    public static CharSequence formatTravelDecimalPoint(double distance) {
        String str = NumberUtils.format(distance, 1, false);
        int index = str.indexOf(".");
        if (index < 0) {
            return str;
        }
        String num = str.substring(0, index);
        String unit = str.substring(index);
        return TextViewUtils.getUnitTextStyle(num, 24, unit, 10);
    }


    public static String getFormateString(String string) {
        return getFormateString(string, "0");
    }

    /**
     * Only the exact string "254" and null are replaced by defaultStr; an empty string is returned
     * as it is.
     */
    public static String getFormateString(String string, String defaultStr) {
        if (TextUtils.equals("254", string) || TextUtils.equals(null, string)) {
            return defaultStr;
        }
        return string;
    }

    public static int getSoc(String soc, String vehModelCode) {
        return getIntNum(soc, false);
    }

    /**
     * 按指定的小数位数格式化
     */
    public static String getSoc(String soc, int decimalNum) {
        float f = NumberUtils.parseFloat(soc, 0.0f);
        return NumberUtils.format(f, decimalNum, true);
    }

    /**
     * 截取字符串的后 afterLength 位
     */
    public static String getAfterLengthStr(String vin, int afterLength) {
        // Keeps the last afterLength characters, so "LABC1234567" with 6 gives "234567", and a
        // shorter string is returned whole. vin must not be null, and a negative afterLength makes
        // substring throw.
        int length = vin.length();
        if (length >= afterLength) {
            vin = vin.substring(length - afterLength, length);
        }
        return vin;

    }

    /*
     * 判断空调是否已经开启
     * */
    public static boolean airConditionerIsOpen(String vehModelCode, VehicleStatusBean vehicleStatusBean) {
        return false;
    }

    public static String getVehModelName(String vehModelCode, String model) {
        return model;
    }


    /**
     * 检测是否为emoji字符
     *
     * @param codePoint 待检测的码点
     * @return 是否为emoji字符
     */
    public static boolean isEmojiCharacter(int codePoint) {
        // Any value from 0x10000 up matches, and so does any lone UTF-16 surrogate value. This
        // means scanning a string char by char still flags characters outside the Basic
        // Multilingual Plane.
        return (codePoint >= 0x2600 && codePoint <= 0x27bf) || codePoint == 0x303d || codePoint == 0x2049
                || codePoint == 0x203C || (codePoint >= 0x2000 && codePoint <= 0x200F)
                || (codePoint >= 0x2028 && codePoint <= 0x202F)
                || codePoint == 0x205F

                || (codePoint >= 0x2065 && codePoint <= 0x206F)

                || (codePoint >= 0x2100 && codePoint <= 0x214F)// 字母表符：℃ ℉ №
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)// 各种技术符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)// 箭头A：⬁⬆⬈⬋⬌⬒⬓
                || (codePoint >= 0x2900 && codePoint <= 0x297F)// 箭头B：⤴⤵ ⤼⤽
                || (codePoint >= 0x3200 && codePoint <= 0x32FF)// 带圈中日韩字符：㈱㈲
                || (codePoint >= 0xD800 && codePoint <= 0xDBFF)
                || (codePoint >= 0xDC00 && codePoint <= 0xDFFF)
                || (codePoint >= 0xE000 && codePoint <= 0xF8FF)

                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)

                || (codePoint >= 0x10000);
    }
}
