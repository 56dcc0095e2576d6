/*
 * Holds the running Application in a static field, so static helpers can write preferences without
 * being passed a Context.
 */
package com.zennolix.vgrop;

import android.app.Application;
import android.preference.PreferenceManager;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application named in the manifest. Fresco is initialized here, before any SimpleDraweeView
 * is made, and values the screens store are kept in the app's default SharedPreferences.
 */
public class LockApplication extends Application {
    private static LockApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
    }

    /**
     * Needs onCreate to have run first, because it uses instance. apply saves in the background,
     * but reads see the value at once.
     */
    public static void putValueInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(instance).edit().putInt(key, value).apply();
    }
}
