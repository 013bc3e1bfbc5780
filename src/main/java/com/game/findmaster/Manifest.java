/*
 * Exposes one permission-name constant, prefixed with the same application ID as BuildConfig.
 */
package com.game.findmaster;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.hcrjjsj.city.zcndzmx.m4399.openadsdk.permission.TT_PANGOLIN";
  }
}
