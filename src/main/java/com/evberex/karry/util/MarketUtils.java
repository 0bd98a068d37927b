package com.evberex.karry.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class MarketUtils {
    private static final String schemaUrl = "market://details?id=";
    private static final String MI_MARK = "Xiaomi";
    private static MarketUtils tools;

    public static MarketUtils getTools() {
        // Not synchronized, so two early concurrent calls could each create an instance; the class
        // holds no per-instance state.
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    /**
     * 启动市场界面
     *
     * @param context     当前Activity前后文
     * @param packageName 需要到达应用市场的页面
     */
    public boolean startMarket(Context context, String packageName) {
        try {

            // Upper-casing lets the BRAND constants match, e.g. "Huawei" becomes "HUAWEI"; a null
            // brand throws here and the general catch returns false.
            String deviceBrand = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(deviceBrand)) {
                Timber.e("没有读取到手机厂商~~");
                return false;
            }
            String brandName = getBrandName(deviceBrand);
            // getBrandName never returns null, so only an unmapped brand ("") reaches the fallback
            // branch.
            if (brandName == null || "".equals(brandName)) {
                if (isCheckBaiduOrYYB(context, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                    startMarket(context, packageName, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                } else if (isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    startMarket(context, packageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                } else {
                    // With neither fallback store installed, the empty brandName is passed on
                    // unchanged.
                    startMarket(context, packageName, brandName);
                }
            } else {
                startMarket(context, packageName, brandName);
            }

            // openMarket catches every exception itself, so the catches below fire only for errors
            // raised before a launch, such as a null brand.
            return true;
        } catch (ActivityNotFoundException anfe) {
            ToastTool.get().show("示例应用可能没有发布在该手机市场，请在app内部更新。一天");
            Timber.e("要跳转的应用市场不存在!");
        } catch (Exception e) {
            Timber.e("其他错误：" + e.getMessage());
        }

        return false;
    }

    public void startMarket(Context context, String packageName, String brandName) {
        try {
            openMarket(context, packageName, brandName);
        } catch (ActivityNotFoundException anfe) {
            ToastTool.get().show("示例应用可能没有发布在该手机市场，请在app内部更新。");
            Timber.e("要跳转的应用市场不存在!");
        } catch (Exception e) {
            Timber.e("其他错误：" + e.getMessage());
        }
    }

    private void openMarket(Context context, String packageName, String brandName) {
        try {
            Uri u = Uri.parse(schemaUrl + packageName);
            Intent market = new Intent(Intent.ACTION_VIEW, u);
            // Pinning the package limits the intent to that store; if it is not installed,
            // startActivity throws ActivityNotFoundException, handled below with a toast.
            market.setPackage(brandName);
            // NEW_TASK lets a non-Activity context start the store.
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(market);
        } catch (ActivityNotFoundException nfe) {
            ToastTool.get().show("示例应用可能没有发布在该手机市场，请在app内部更新。");
            Timber.e("要跳转的应用市场不存在!");
        } catch (Exception e) {
            Timber.e("其他错误：" + e.getMessage());
        }
    }

    /**
     * 判断百度应用市场或应用宝是否存在
     *
     * @param context     当前Activity前后文
     * @param packageName 百度应用市场或应用宝的包名
     * @return 是否存在
     */
    private boolean isCheckBaiduOrYYB(Context context, String packageName) {
        return isInstalled(packageName, context);
    }

    /**
     * 指定包名的App是否安装
     *
     * @param context context
     * @param pkg     package name
     * @return true : installed / false : if not installed
     */
    private boolean isInstalled(@NonNull String pkg, Context context) {

        if ("".equals(pkg) || pkg.length() <= 0)
            return false;
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, leaving
            // packageInfo null so the result is false.
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageInfo != null;
    }

    /**
     * 根据手机品牌获取应用市场
     *
     * @param brand 手机品牌
     * @return 应用市场名称
     */
    private String getBrandName(String brand) {

        String brandName = "";
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            brandName = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            brandName = PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            brandName = PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {
            brandName = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {
            // Honor devices get the same store package as Huawei devices.
            brandName = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        }

        return brandName;
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    private String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * xiaomi
     */
    public static boolean isXiaomiDevice() {
        // Checks MANUFACTURER case-insensitively, not BRAND as startMarket does.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            if (MI_MARK.equalsIgnoreCase(manufacturer)) {
                return true;
            }
        }

        return false;
    }

    public static class BRAND {
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String HONOR_BRAND = "HONOR";
    }

    public static class PACKAGE_NAME {
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        //360助手
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        //百度助手
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        //应用宝
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
    }
}
