package com.syneto.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ihome.ihomeapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iHomeApp";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "2.0.8";
}
