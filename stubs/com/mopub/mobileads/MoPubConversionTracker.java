// Stand-in for MoPub's SDK (not served here): there is no server to report the app's open to,
// so it is only remembered.
package com.mopub.mobileads;

import android.content.Context;

public class MoPubConversionTracker {
    public static boolean appOpenReported;

    public MoPubConversionTracker(Context context) {
    }

    public void reportAppOpen() {
        appOpenReported = true;
    }
}
