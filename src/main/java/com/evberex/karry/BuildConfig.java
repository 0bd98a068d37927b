package com.evberex.karry;

/**
 * The fields the Android build generates for this app: a release build of the "pro" flavor, with the
 * version the manifest declares.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evberex.karry";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "pro";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** Whether requests carry the gray-release header. */
    public static final boolean GRAY_ENV = false;
}
