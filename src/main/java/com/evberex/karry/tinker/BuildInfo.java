/*
 * Static build values: base message, patch id, version name and code, platform and a debug flag.
 */
package com.evberex.karry.tinker;

public class BuildInfo {

    public static String MESSAGE = "I am the base apk";

    public static String TINKER_ID = "3.0.0";

    public static boolean DEBUG;

    public static String VERSION_NAME = "3.9.0";

    public static int VERSION_CODE = 20250415;

    public static String PLATFORM = "all";

}
