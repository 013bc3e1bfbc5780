// Stand-in for the cocos2d-x engine's JavaScript bridge, which can't be had here: evalString only logs
// the script it is given. The engine is not rebuilt, so nothing evaluates it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
