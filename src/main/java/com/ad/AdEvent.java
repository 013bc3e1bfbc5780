/*
 * Forwards ad and settings events from Java into the Cocos JavaScript side through one lazily
 * created shared instance. Each public method logs the event and hands it to one of two java2js
 * overloads. Event-style calls become cc.sdk.eventCallBack(event, detail). Ad calls become
 * cc.sdk.adCallBack(event, "type#spot"). Every call is escaped, then queued with runOnGLThread and
 * run there by evalString.
 */
package com.ad;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdEvent {
    private static final String TAG = "crazyAdEvent";

    private static AdEvent INSTANCE;

    /**
     * The instance is created on the first call, with no locking around the null check.
     */
    public static AdEvent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdEvent();
        }
        return INSTANCE;
    }

    /**
     * 转义后再放入 JS 字符串字面量
     */
    private static String escapeJs(String value) {
        // A null value turns into the text null inside the quotes, so the script receives the
        // string "null" rather than a null value.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example a\b"c becomes a\\b\"c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void java2js(final String event, final String eventDetail) {
        // The JS string is built and evaluated inside the runnable, so both happen on the GL
        // thread and not on the caller's thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                final String js = "cc.sdk.eventCallBack(\"" + escapeJs(event) + "\",\"" + escapeJs(eventDetail) + "\")";
                Log.d(TAG, "java2js" + js + Thread.currentThread().getName());
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    private void java2js(final String event, final String adType, final String adSpot) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For example, the event onAdShow with RewardVideoAD and GameOverView produces
                // cc.sdk.adCallBack("onAdShow","RewardVideoAD#GameOverView"). Type and spot are
                // escaped separately and joined by an unescaped #.
                final String js = "cc.sdk.adCallBack(\"" + escapeJs(event) + "\",\"" + escapeJs(adType) + "#" + escapeJs(adSpot) + "\")";
                Log.d(TAG, "java2js" + js);
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /**
     * 广告关闭
     */
    public void onAdClose(String adType, String adSpot) {
        Log.d(TAG, "ad call cocos onAdClose: " + adType + " -> " + adSpot);
        java2js("onAdClose", adType, adSpot);
    }

    /**
     * 广告展示
     */
    public void onAdShow(String adType, String adSpot) {
        Log.d(TAG, "ad call cocos onAdShow: " + adType + " -> " + adSpot);
        java2js("onAdShow", adType, adSpot);
    }

    /**
     * 广告展示失败
     */
    public void onAdShowFail(String adType, String adSpot) {
        Log.d(TAG, "ad call cocos onAdShowFail: " + adType + " -> " + adSpot);
        java2js("onAdShowFail", adType, adSpot);
    }

    /**
     * 用户奖励
     */
    public void onUserReward(String adType, String adSpot) {
        Log.d(TAG, "ad call cocos onUserReward: " + adType + " -> " + adSpot);
        java2js("onUserReward", adType, adSpot);
    }

    /**
     * 传入参数
     */
    public void passParameter(String parameter) {
        Log.d(TAG, "ad call cocos passParameter");
        // The parameter is sent unchanged as the detail of a passParameter event through
        // eventCallBack.
        java2js("passParameter", parameter);
    }

    /**
     * 设置广告渠道号
     */
    public void setAdChannel(String channel) {
        Log.d(TAG, "ad call cocos setAdChannel: " + channel);
        java2js("setAdChannel", channel);
    }

    /**
     * 是否显示公司信息
     */
    public void showCompanyInfo(String show) {
        Log.d(TAG, "ad call cocos showCompanyInfo");
        // The script receives the event name IsShowCompanyInfo, which differs from the method
        // name, with the flag text as its detail.
        java2js("IsShowCompanyInfo", show);
    }
}
