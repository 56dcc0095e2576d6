// Stand-in for MoPub's interstitial (not served here). There is no ad network: every load fails
// on the main looper, and it is ready only when a test sets `loaded`.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    public InterstitialAdListener listener;
    public int loads;
    public boolean loaded;
    public boolean shown;
    public boolean destroyed;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    /**
     * Activity and ad unit id are ignored here.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    public boolean isReady() {
        return loaded;
    }

    /**
     * Only records the call. The SDK's show opens the ad and returns whether it could.
     */
    public void show() {
        shown = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
