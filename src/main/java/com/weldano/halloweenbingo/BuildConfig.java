package com.weldano.halloweenbingo;

/**
 * Used to get current build information
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weldano.halloweenbingo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1631;
  public static final String VERSION_NAME = "16.3.0";
}
