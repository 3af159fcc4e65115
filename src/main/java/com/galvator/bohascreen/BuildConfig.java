package com.galvator.bohascreen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galvator.bohascreen";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 421016;
  public static final String VERSION_NAME = "4.2.1";
}
