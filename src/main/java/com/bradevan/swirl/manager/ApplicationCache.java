/*
 * Eager singleton holding one Context; getApplicationContext returns null until
 * setApplicationContext is called, and a later set replaces the value for every reader.
 */
package com.bradevan.swirl.manager;

import android.content.Context;

public class ApplicationCache {

    private static final ApplicationCache INSTANCE = new ApplicationCache();
    private Context applicationContext;

    private ApplicationCache() {
    }

    public static ApplicationCache getApplicationCache() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
