// Stand-in for Facebook's Audience Network interstitial (not served here). There is no ad network:
// every load fails on the main looper, and it is loaded only when a test sets `loaded`.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public int loads;
    public boolean loaded;
    public boolean shown;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError("No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only records the call. The SDK's interstitial shows a full-screen ad and calls
     * onInterstitialDisplayed.
     */
    public void show() {
        shown = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
