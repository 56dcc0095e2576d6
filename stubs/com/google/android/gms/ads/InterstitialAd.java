// Stand-in for the Google Mobile Ads SDK's older InterstitialAd (not served here). There is no ad
// network: every load fails on the main looper, and it is loaded only when a test sets `loaded`.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public AdListener listener;
    public int loads;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only records the call, whereas the SDK's interstitial opens a full-screen ad.
     */
    public void show() {
        shown = true;
    }
}
