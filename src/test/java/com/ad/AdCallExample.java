/*
 * Drives the ad bridge through each call the game makes and each SDK callback, printing every log
 * line rather than asserting, so a person can read the run's output. SceneVideoAD interstitials
 * wait on the main looper, so the looper is advanced before js() drains the GL thread.
 */
package com.ad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays the game's JS side and the ad SDK's callbacks: run with mvn -q test -Dtest=AdCallExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallExample {

    @Test
    public void play() throws Exception {
        // Sends Robolectric's captured log lines to standard output, so the stub SDK and bridge
        // logs appear in the run.
        ShadowLog.stream = System.out;
        AdCall.enterGame();
        System.out.println("isOneGame: " + AdCall.isOneGame());
        AdCall.showAd("RewardVideoAD", "revive", "{}");
        AdCall.showAd("SceneVideoAD", "GameOverView", "{}");
        AdCall.showAd("CustomOneGridAd", "bottom", "{}");
        AdCall.closeAd("CustomOneGridAd", "bottom", "{}");
        AdCall.umEvent("level_start", "3");
        AdEvent.getInstance().onAdShow("SceneVideoAD", "GameOverView");
        AdEvent.getInstance().onAdClose("SceneVideoAD", "GameOverView");
        AdEvent.getInstance().onAdShowFail("CustomOneGridAd", "bottom");
        AdEvent.getInstance().passParameter("say \"hi\"");
        // AdCallTest shows interstitials appear only once 800 ms have passed, so 801 is enough for
        // the delayed GameOverView show to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(801));
        // Called only to wait until every task queued on the GL thread has run, so the bridge
        // scripts are printed before the test ends; the returned list is dropped.
        AdEventTest.js();
    }
}
