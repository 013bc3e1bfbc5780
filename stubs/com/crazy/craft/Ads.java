// Stand-in for the ad SDK, which can't be had here: each call logs what it was asked to show.
// No ad network, nothing reported back.
package com.crazy.craft;

import android.util.Log;

public class Ads {
    private static final String TAG = "Ads";

    public static void showRewardVideo() {
        Log.d(TAG, "showRewardVideo");
    }

    public static void showInterstitial(String adSpot) {
        Log.d(TAG, "showInterstitial: " + adSpot);
    }

    public static void displayBanner() {
        Log.d(TAG, "displayBanner");
    }
}
