package com.galdalix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galdalix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.4.4";
  public static final boolean ENABLE_CRASH_REPORT = false;
  public static final String API_BASE_URL = "https://api.service.example/";
  public static final String STATIC_ASSETS_URL = "https://static.service.example/";
  public static final String WEBSOCKET_URL = "wss://api.service.example/websocket";
  public static final boolean ENABLE_ANALYTICS = false;
}
