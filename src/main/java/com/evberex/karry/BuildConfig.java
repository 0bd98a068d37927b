// In the style of the class the Android build generates for the app's package (no plugin generates it here).
package com.evberex.karry;

public final class BuildConfig {
  public static final String FLAVOR = "pro";
  // The gray header is for gray-release builds only.
  public static final boolean GRAY_ENV = false;
}
