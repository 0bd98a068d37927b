/*
 * Controls the environment switch: changeEnv stores a choice and isEnvDebug reports it only while
 * isDebug is true. Because isDebug returns false, production is always reported and changeEnv is
 * ignored.
 */
package com.evberex.karry;

public class KarryEvnConfig {
    private static boolean sEnvDebug;

    /**
     * true:指定环境为 SIT（开发环境）
     * false:指定环境为 PRO(生产环境)
     */
    public static boolean isEnvDebug() {

        return isDebug() ? sEnvDebug : false;
    }

    public static void changeEnv(boolean envDebug) {
        if (isDebug()) {
            sEnvDebug = envDebug;
        }
    }

    public static boolean isDebug() {
        return false;
    }
}
