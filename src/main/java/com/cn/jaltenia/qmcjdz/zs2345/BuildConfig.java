package com.cn.jaltenia.qmcjdz.zs2345;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.cn.jaltenia.qmcjdz.zs2345";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "100.0.1";
  public static final int VERSION_CODE = 108100;
}
