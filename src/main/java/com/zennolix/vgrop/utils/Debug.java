/*
 * Thin static wrappers that pass a tag and message straight to Log at error or debug level.
 */
package com.zennolix.vgrop.utils;

import android.util.Log;

/**
 * The app's logging, written to android.util.Log.
 */
public class Debug {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
