// Stand-in for Facebook's Audience Network banner (not served here). There is no ad network:
// every load fails, reported to the listener later on the main looper, never inside loadAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;
    public boolean destroyed;

    /**
     * Placement and size are ignored here, unlike the SDK's banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError("No fill"));
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
