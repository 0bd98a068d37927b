/*
 * Static helpers around the AMap SDK and map apps. They check whether map apps are installed and
 * launch them with view intents. They build small HTML fragments, convert between LatLng and
 * LatLonPoint, and format times. They also move coordinates between GPS (WGS84) and AMap's system:
 * the SDK converts in one direction, and local arithmetic converts back. Reverse geocoding and
 * driving-route length are asynchronous; results reach a SimpleListener from the SDK callbacks.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.base.BaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工具类
 */
public class AMapUtil {
    /**
     * 百度地图包名
     */
    public static final String S_PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * Package names passed to PackageManager lookups and used as intent targets.
     */
    public static final String S_PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String S_PN_TENCENT_MAP = "com.tencent.map";
    public static final String HtmlBlack = "#000000";
    public static final String HtmlGray = "#808080";

    /**
     * Constants used by transform to turn the polynomial offsets into degrees of latitude and
     * longitude.
     */
    public static double a = 6378245.0;   //地球半径
    public static double ee = 0.00669342162296594323;
    private static double pi = Math.PI; // π

    /**
     * 判断是否安装高德地图
     */
    public static boolean isGdMapInstalled(Context mContext) {
        boolean packageGd = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the null check means it is installed.
            PackageInfo gdInfo = mContext.getPackageManager().getPackageInfo(S_PN_GAODE_MAP, 0);
            if (gdInfo != null) {
                packageGd = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            packageGd = false;
        }
        return packageGd;
    }

    /**
     * 是否安装百度地图
     */
    public static boolean isBaiduMapInstalled(Context mContext) {
        boolean packageGd = false;
        try {
            PackageInfo baiduInfo = mContext.getPackageManager().getPackageInfo(S_PN_BAIDU_MAP, 0);
            if (baiduInfo != null) {
                packageGd = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            packageGd = false;
        }
        return packageGd;
    }

    /**
     * 是否安装腾讯地图
     */
    public static boolean isTencentMapInstalled(Context mContext) {
        boolean packageGd = false;
        try {
            PackageInfo tmapInfo = mContext.getPackageManager().getPackageInfo(S_PN_TENCENT_MAP, 0);
            if (tmapInfo != null) {
                packageGd = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            packageGd = false;
        }
        return packageGd;
    }

    /**
     * 调起地图进行导航
     *
     * @param mContext  上文
     * @param pkg       包名
     * @param uriString 资源定位符
     */
    public static void openMapNavi(Context mContext, String pkg, String uriString) {
        // Any failure to start the activity, such as no app matching pkg and the URI, is printed
        // and otherwise ignored, so the caller gets no signal.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(pkg);
            Uri uri = Uri.parse(uriString);
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开高德地图应用
     */
    public static void openGdMap(Context mContext) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(S_PN_GAODE_MAP);
            Uri uri = Uri.parse("androidamap://rootmap?sourceApplication=applicationName");
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String checkEditText(EditText editText) {
        // Returns the trimmed text, or "" when the widget or its text is null or the text is only
        // whitespace.
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 把Html格式的字符串转换成Html
     */
    public static Spanned stringToSpan(String src) {
        // Html.fromHtml folds plain newlines into spaces, so they become <br /> tags first; null
        // input gives null.
        return src == null ? null : Html.fromHtml(src.replace("\n", "<br />"));
    }

    /**
     * 设置Html显示的内容和颜色
     */
    public static String colorFont(String src, String color) {
        StringBuffer strBuf = new StringBuffer();

        // colorFont("A", HtmlGray) gives <font color=#808080>A</font>; src is inserted without
        // escaping.
        strBuf.append("<font color=").append(color).append(">").append(src).append("</font>");
        return strBuf.toString();
    }

    /**
     * 获取换行的Html标签
     */
    public static String makeHtmlNewLine() {
        return "<br />";
    }

    /**
     * Zero or a negative count gives "". A count of 3 gives three &nbsp; entities.
     */
    public static String makeHtmlSpace(int number) {
        final String space = "&nbsp;";
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            result.append(space);
        }
        return result.toString();
    }

    public static boolean IsEmptyOrNullString(String s) {
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // Latitude and longitude are copied field by field, and a null argument throws
        // NullPointerException.
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLon对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 把集合体的LatLonPoint转化为集合体的LatLng
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        // Keeps the input order; a null list throws NullPointerException in the for loop.
        ArrayList<LatLng> lineShapes = new ArrayList<>();
        for (LatLonPoint point : shapes) {
            LatLng latLngTemp = AMapUtil.convertToLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }

    // 时间戳转换成字符窜
    public static String convertToTime(long time) {
        // time is in epoch milliseconds and is formatted in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return df.format(date);
    }

    /**
     * 返回时间差
     *
     * @param second 秒
     */
    public static String getFriendlyTime(int second) {
        // Only values strictly above 3600 show hours: 3725 gives 1小时2分钟, while exactly 3600 falls
        // through and gives 60分钟.
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = second % 3600 / 60;
            return hour + "小时" + miniate + "分钟";
        }
        // 59 and below are shown in seconds; 125 gives 2分钟 because the remaining seconds are
        // dropped.
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";

    }

    /**
     * GPS经纬度坐标转化为高德坐标系
     */
    public static LatLng convertGps2Amap(double latitude, double longitude) {
        // Uses the application context, so it can be called without an Activity.
        CoordinateConverter converter = new CoordinateConverter(BaseApp.Companion.getAppContext());
        converter.from(CoordinateConverter.CoordType.GPS);
        LatLng sourceLatLng = new LatLng(latitude, longitude);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /**
     * 高德坐标反向转化为GPS坐标
     *
     * @param gcjLat 高德lat值
     * @param gcjLon 高德lon 值
     */
    public static LatLng convertAmp2Gps(double gcjLat, double gcjLon) {

        // Approximate inverse: it applies the forward offset at the AMap point itself and
        // reflects, giving gps = 2 * gcj - forward(gcj). For points outside the bounding box,
        // transform returns the input, so the result equals the input.
        double[] latlng = transform(gcjLat, gcjLon);
        double gps84_Longitude = gcjLon * 2 - latlng[1];
        double gps84_Latitude = gcjLat * 2 - latlng[0];
        return new LatLng(gps84_Latitude, gps84_Longitude);
    }

    private static double[] transform(double gcjLat, double gcjLon) {

        double[] latlng;
        // Only points inside the outOfChina box get an offset; all others pass through unchanged.
        if (!outOfChina(gcjLat, gcjLon)) {
            double wgLat, wgLon, mgLat, mgLon, mdLon, magicLat, magicLon, mdLat, sqrtMagic;
            wgLat = gcjLat;
            wgLon = gcjLon;

            // Both offset polynomials take the point relative to longitude 105 and latitude 35,
            // with x as longitude and y as latitude.
            mdLat = transformLat(wgLon - 105.0, wgLat - 35.0);
            mdLon = transformLon(wgLon - 105.0, wgLat - 35.0);
            // magicLon is 1 - ee * sin²(lat), and its square root is used to turn the polynomial
            // values into degrees at this latitude.
            magicLat = Math.sin(wgLat / 180.0 * pi);
            magicLon = 1.0 - ee * magicLat * magicLat;
            sqrtMagic = Math.sqrt(magicLon);
            mdLat = (mdLat * 180.0) / ((a * (1.0 - ee)) / (magicLon * sqrtMagic) * pi);
            // The longitude scale also uses cos(lat), because a degree of longitude narrows away
            // from the equator.
            mdLon = (mdLon * 180.0) / (a / sqrtMagic * Math.cos(wgLat / 180.0 * pi) * pi);
            mgLat = wgLat + mdLat;
            mgLon = wgLon + mdLon;
            double gcj_Longitude = mgLon;
            double gcj_Latitude = mgLat;

            latlng = new double[]{gcj_Latitude, gcj_Longitude};
        } else {
            latlng = new double[]{gcjLat, gcjLon};
        }
        return latlng;
    }

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;

    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 *
                Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) *
                2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 /
                3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 *
                pi)) * 2.0 / 3.0;
        return ret;
    }

    public static boolean outOfChina(double lat, double lon) {

        // A plain rectangular box in degrees; values on the edges count as inside.
        return (lon < 72.004 || lon > 137.8347) || (lat < 0.8293 || lat > 55.8271);

    }

    /**
     * Coordinates of the given type (lng, lat order) in AMap's system; null if it can't convert.
     */
    public static LatLng convertToGaoDe(Context context, double longitude, double latitude, CoordinateConverter.CoordType type) {
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(type);
        // LatLng takes latitude first, so the arguments are swapped back from this method's
        // longitude, latitude order.
        converter.coord(new LatLng(latitude, longitude));
        try {
            return converter.convert();
        } catch (Exception e) {
            return null;
        }
    }

    /** WGS84 (the T-box's GPS fix, lng, lat order) to AMap coordinates. */
    public static LatLng convertWGS84ToGaoDe(Context context, double longitude, double latitude) {
        return convertToGaoDe(context, longitude, latitude, CoordinateConverter.CoordType.GPS);
    }

    /** AMap coordinates back to WGS84. */
    public static LatLng gaoDeToWGS84(double latitude, double longitude) {
        return convertAmp2Gps(latitude, longitude);
    }

    /** Address of a WGS84 point; the listener hears "" when the lookup fails. */
    public static void covertFromWGS84ToLocation(Context context, String latitude, String longitude, SimpleListener<String> listener) {
        // The strings are parsed before any lookup, so non-numeric input throws
        // NumberFormatException to the caller, and the listener is not called.
        regeocode(context, Double.parseDouble(latitude), Double.parseDouble(longitude), GeocodeSearch.GPS, listener);
    }

    /** Address of a point in AMap coordinates; the listener hears "" when the lookup fails. */
    public static void covertFromAMAPToLocation(Context context, double latitude, double longitude, SimpleListener<String> listener) {
        regeocode(context, latitude, longitude, GeocodeSearch.AMAP, listener);
    }

    private static void regeocode(Context context, double latitude, double longitude, String type, SimpleListener<String> listener) {
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                    // The listener always gets exactly one call from this callback: the formatted
                    // address on success, or "" for a non-success code or a missing result.
                    boolean ok = code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null;
                    listener.onDone(ok ? result.getRegeocodeAddress().getFormatAddress() : "");
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                }
            });
            // Asynchronous query; 200 is passed as the radius argument, and type tells the SDK
            // which coordinate system the point is in.
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, type));
        } catch (AMapException e) {
            // Setting up the search can throw AMapException; the listener then hears "" at once,
            // on the calling thread.
            listener.onDone("");
        }
    }
    /**
     * Length in metres of the shortest driving route from src to dst; the listener is not called
     * when no route is found.
     */
    public static void getShortestRoute(Context context, LatLng src, LatLng dst, SimpleListener<Float> listener) throws AMapException {
        // The constructor's AMapException is not caught and reaches the caller through the throws
        // clause.
        RouteSearch search = new RouteSearch(context);
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                // Only the first path is used. The listener stays silent on any failure code or
                // empty result, so callers must not wait for it without a timeout.
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null
                        && !result.getPaths().isEmpty()) {
                    listener.onDone(result.getPaths().get(0).getDistance());
                }
            }

            @Override
            public void onBusRouteSearched(BusRouteResult result, int code) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {
            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(convertToLatLonPoint(src), convertToLatLonPoint(dst));
        // Requests the single shortest driving route; the passed null and "" arguments add no
        // extra constraints to the query.
        search.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_SHORTEST, null, null, ""));
    }
}
