/*
 * Exposes static entry points through which ads are started and game start-up values are pushed to
 * the script side. enterGame sends the channel and the company-info flag to the script through the
 * shared AdEvent instance. showAd picks an action by ad type and spot. A reward video has its
 * reward callback sent before it is shown. A scene video shows an interstitial on the main thread
 * after an 800 ms delay. A one-grid ad shows the banner. closeAd and umEvent only log their
 * arguments.
 */
package com.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crazy.craft.Ads;

public class AdCall {
    private static final String TAG = "crazyAdCall";

    public static void enterGame() {
        Log.d(TAG, "enterGame");
        setAdChannel();
        AdEvent.getInstance().showCompanyInfo("false");
    }

    /**
     * Returns the constant -1 on every call; nothing else is read or changed.
     */
    public static int isOneGame() {
        Log.d(TAG, "isOneGame");
        return -1;
    }

    /**
     * The value "1" reaches the script as a setAdChannel event, which is queued on the GL thread
     * rather than sent at once.
     */
    private static void setAdChannel() {
        AdEvent.getInstance().setAdChannel("1");
    }

    public static void showAd(final String adType, final String adSpot, final String args) {
        Log.d(TAG, "showAd: " + String.format("adType -> %s adSpot -> %s args -> %s", adType, adSpot, args));
        // The onUserReward event is queued before Ads.showRewardVideo is called, so its sending
        // does not depend on how the video ends.
        if ("RewardVideoAD".equals(adType)) {
            AdEvent.getInstance().onUserReward(adType, adSpot);
            Ads.showRewardVideo();
        } else if ("SceneVideoAD".equals(adType)) {
            // Only these four spots get an interstitial, each posted to the main looper with an
            // 800 ms delay and the spot passed as its name; any other spot under SceneVideoAD does
            // nothing.
            if ("GameOverView".equals(adSpot)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Ads.showInterstitial(adSpot);
                    }
                }, 800);
            } else if ("LevelSelectView".equals(adSpot)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Ads.showInterstitial(adSpot);
                    }
                }, 800);
            } else if ("LevelInto".equals(adSpot)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Ads.showInterstitial(adSpot);
                    }
                }, 800);
            } else if ("SettingView".equals(adSpot)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Ads.showInterstitial(adSpot);
                    }
                }, 800);
            }
        } else if ("CustomOneGridAd".equals(adType)) {
            Ads.displayBanner();
        }
    }


    /**
     * Hides no ad; the call is only written to the log.
     */
    public static void closeAd(String adType, String adSpot, String args) {
        Log.d(TAG, "closeAd: " + String.format("adType -> %s adSpot -> %s args -> %s", adType, adSpot, args));
    }

    public static void umEvent(String adType, String adSpot) {
        Log.d(TAG, "umEvent: " + adType + "->" + adSpot);
    }
}
