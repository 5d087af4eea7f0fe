/*
 * Static pass-throughs that store the application Context in ApplicationCache and read it back for
 * code that has no Context of its own.
 */
package com.bradevan.swirl.manager;

import android.content.Context;

public class CachingManager {

    public static void cacheApplicationContext(Context applicationContext) {
        ApplicationCache.getApplicationCache().setApplicationContext(applicationContext);
    }

    public static Context getApplicationContext() {
        return ApplicationCache.getApplicationCache().getApplicationContext();
    }
}
