// Stand-in for MoPub's SDK (not served here). Initialization finishes on the main looper; the
// activity that is resumed is kept, so a test can see the lifecycle calls reach it.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    public static Activity resumedActivity;

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        // Always reports finished and ignores the configuration.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
