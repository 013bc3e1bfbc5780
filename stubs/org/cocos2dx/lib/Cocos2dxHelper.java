// Stand-in for the cocos2d-x engine's Cocos2dxHelper, which can't be had here: only runOnGLThread,
// which runs each task, in order, on one thread of its own named GLThread and returns before it runs.
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Cocos2dxHelper {
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "GLThread");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void runOnGLThread(Runnable task) {
        GL_THREAD.execute(task);
    }
}
