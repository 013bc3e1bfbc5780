/*
 * Checks that AdEvent turns each SDK callback and named event into one script for the JS engine,
 * kept in call order, with the value escaped for a JS string literal. The stub bridge logs each
 * script under its own tag; js() collects them after the GL thread has run them, and logged()
 * reads any tag and is shared with AdCallTest. The exact-list asserts rely on the log holding only
 * the current test's lines.
 */
package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdEventTest {

    /**
     * Waits for every task queued on the GL thread, then returns the scripts that reached the JS engine.
     */
    static List<String> js() throws InterruptedException {
        // The GL thread runs tasks one at a time in queue order, so this marker runs only after
        // every script queued before it, and the count reaching zero means all have been logged.
        final CountDownLatch done = new CountDownLatch(1);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // Fails the test instead of hanging if the marker hasn't run within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages keep logging order; a tag with nothing logged gives an empty list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void adEventsReachJsAsTypeAndSpot() throws Exception {
        // Type and spot are joined with '#', so RewardVideoAD and home give RewardVideoAD#home.
        AdEvent.getInstance().onAdShow("RewardVideoAD", "home");
        AdEvent.getInstance().onAdClose("SceneVideoAD", "GameOverView");
        AdEvent.getInstance().onAdShowFail("CustomOneGridAd", "bottom");
        AdEvent.getInstance().onUserReward("RewardVideoAD", "revive");
        assertEquals(Arrays.asList(
                "cc.sdk.adCallBack(\"onAdShow\",\"RewardVideoAD#home\")",
                "cc.sdk.adCallBack(\"onAdClose\",\"SceneVideoAD#GameOverView\")",
                "cc.sdk.adCallBack(\"onAdShowFail\",\"CustomOneGridAd#bottom\")",
                "cc.sdk.adCallBack(\"onUserReward\",\"RewardVideoAD#revive\")"), js());
    }

    @Test
    public void namedEventsReachJsWithTheirValue() throws Exception {
        // Named events use eventCallBack, not adCallBack, with the event name and its single
        // value.
        AdEvent.getInstance().setAdChannel("7");
        AdEvent.getInstance().showCompanyInfo("true");
        AdEvent.getInstance().passParameter("level=3");
        assertEquals(Arrays.asList(
                "cc.sdk.eventCallBack(\"setAdChannel\",\"7\")",
                "cc.sdk.eventCallBack(\"IsShowCompanyInfo\",\"true\")",
                "cc.sdk.eventCallBack(\"passParameter\",\"level=3\")"), js());
    }

    @Test
    public void valuesAreEscapedForTheJsStringLiteral() throws Exception {
        // The value holds a, backslash, b, quote, c, newline, d, carriage return, e; the expected
        // script puts a backslash before the backslash and the quote, and writes the newline and
        // carriage return as \n and \r.
        AdEvent.getInstance().passParameter("a\\b\"c\nd\re");
        // A null value is expected as the four letters null inside the quotes, not a bare JS null.
        AdEvent.getInstance().passParameter(null);
        // A '#' already in the type is kept as is, so a#b and c" give a#b#c" with only the quote
        // escaped.
        AdEvent.getInstance().onAdShow("a#b", "c\"");
        assertEquals(Arrays.asList(
                "cc.sdk.eventCallBack(\"passParameter\",\"a\\\\b\\\"c\\nd\\re\")",
                "cc.sdk.eventCallBack(\"passParameter\",\"null\")",
                "cc.sdk.adCallBack(\"onAdShow\",\"a#b#c\\\"\")"), js());
    }
}
