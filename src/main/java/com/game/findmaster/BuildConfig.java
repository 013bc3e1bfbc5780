package com.game.findmaster;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hcrjjsj.city.zcndzmx.m4399";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 11118;
  public static final String VERSION_NAME = "1.1.1.18";
  public static final boolean IS_SHOW__VIRIFY = false;
  public static final boolean IS_SERVER_AUDIT = false;
  public static final boolean IS_SERVER_UMENG = false;
  public static final boolean IS_SHOW_PRIVACY = false;
  public static final String PRIVACY_URL = "http://www.privacy.example/mobiles.15";
  public static final String UmengServerType = "000";
  public static final String TopOnAppID = "YOUR_TOPON_APP_ID";
  public static final String TopOnSplashPID = "YOUR_TOPON_SPLASH_PLACEMENT_ID";
  public static final String TopOnNativePID = "YOUR_TOPON_NATIVE_PLACEMENT_ID";
  public static final String TopOnRewardVideoPID = "YOUR_TOPON_REWARD_VIDEO_PLACEMENT_ID";
  public static final String TopOnFullVideoPID = "YOUR_TOPON_FULL_VIDEO_PLACEMENT_ID";
  public static final String TopOnBannerPID = "YOUR_TOPON_BANNER_PLACEMENT_ID";
}
