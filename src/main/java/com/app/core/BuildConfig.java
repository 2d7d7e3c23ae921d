package com.app.core;

public final class BuildConfig {
  public static final boolean IS_DEBUG_BUILD = false;
  public static final String APPLICATION_ID = "com.evmevan.bc8sp0a8d";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6020;
  public static final String VERSION_NAME = "60.2.0";
  public static final String API_PATH = "/api/";
  public static final String BASE_URL = "http://server.example";
  public static final String APP_PATH_SUFFIX = ",app_android/";
  public static final boolean IS_BETA = false;
}
