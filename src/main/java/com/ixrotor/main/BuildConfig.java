package com.ixrotor.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ihome.ihomeapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iHomeAppLive";
  public static final int VERSION_CODE = 67;
  public static final String VERSION_NAME = "4.1.1";
}
