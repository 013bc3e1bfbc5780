/*
 * Checks how AdCall routes the game's calls to the stub SDK and the JS bridge, by reading
 * Robolectric's log under each stub's tag. Scripts reach the bridge through the GL thread, so they
 * are read with js(), which drains that thread first. Interstitial shows wait on the main looper,
 * whose clock only moves when a test calls idleMainLooper.
 */
package com.ad;

import static com.ad.AdEventTest.js;
import static com.ad.AdEventTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdCallTest {

    /**
     * Runs the main-looper tasks that fall due within the given time; calls in one test add up, so
     * 799 then 1 reaches 800.
     */
    private static void idleMainLooper(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void enterGameSendsChannelThenCompanyInfo() throws Exception {
        AdCall.enterGame();
        // The channel script must come before the company-info one, since the list is compared in
        // order.
        assertEquals(Arrays.asList(
                "cc.sdk.eventCallBack(\"setAdChannel\",\"1\")",
                "cc.sdk.eventCallBack(\"IsShowCompanyInfo\",\"false\")"), js());
    }

    @Test
    public void isOneGameIsMinusOne() {
        assertEquals(-1, AdCall.isOneGame());
    }

    @Test
    public void rewardVideoRewardsThenShows() throws Exception {
        AdCall.showAd("RewardVideoAD", "revive", "{}");
        assertEquals(Collections.singletonList("cc.sdk.adCallBack(\"onUserReward\",\"RewardVideoAD#revive\")"), js());
        assertEquals(Collections.singletonList("showRewardVideo"), logged("Ads"));
    }

    @Test
    public void interstitialSpotsShowAfter800ms() {
        for (String spot : new String[] {"GameOverView", "LevelSelectView", "LevelInto", "SettingView"}) {
            AdCall.showAd("SceneVideoAD", spot, "");
        }
        // At 799 ms none of the four spots has been shown yet.
        idleMainLooper(799);
        assertTrue(logged("Ads").isEmpty());
        // One more millisecond reaches 800, so all four delayed shows run now, in the order they
        // were queued.
        idleMainLooper(1);
        assertEquals(Arrays.asList("showInterstitial: GameOverView", "showInterstitial: LevelSelectView",
                "showInterstitial: LevelInto", "showInterstitial: SettingView"), logged("Ads"));
    }

    @Test
    public void otherSpotOrAdTypeShowsNothing() throws Exception {
        AdCall.showAd("SceneVideoAD", "HomeView", "");
        AdCall.showAd("FullVideoAD", "GameOverView", "");
        // A full second is waited so that a delayed show, had one been queued, would have run.
        idleMainLooper(1000);
        assertTrue(logged("Ads").isEmpty());
        assertTrue(js().isEmpty());
        // Neither call reaches the SDK or JS, yet each leaves one line under the crazyAdCall tag,
        // two in all.
        assertEquals(2, logged("crazyAdCall").size());
    }

    @Test
    public void customOneGridAdDisplaysBanner() {
        AdCall.showAd("CustomOneGridAd", "bottom", "");
        assertEquals(Collections.singletonList("displayBanner"), logged("Ads"));
    }

    @Test
    public void closeAdAndUmEventAreLogged() {
        AdCall.closeAd("SceneVideoAD", "GameOverView", "{}");
        AdCall.umEvent("level", "3");
        assertEquals(Arrays.asList("closeAd: adType -> SceneVideoAD adSpot -> GameOverView args -> {}",
                "umEvent: level->3"), logged("crazyAdCall"));
    }
}
