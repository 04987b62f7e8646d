/*
 * Application subclass that records itself in a static field at start and opens the private
 * "MobileDost" preferences file that the screens share.
 */
package com.mobile.dost.jk.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application: holds the one app-wide preferences file.
 */
public class MobileDost extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null if it is called before then.
     */
    private static MobileDost instance;
    private SharedPreferences preferences;

    public static MobileDost getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("MobileDost", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefrences() {
        return preferences;
    }
}
