// Stand-in for the Google Mobile Ads interstitial. Nothing goes to the network: a load always
// fills, reported on the main looper to the listener set at that time; showing a loaded ad
// reports it closed (onAdClosed) the same way. Showing an ad that is not loaded does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    // Every unit fills the same here.
    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Whether an ad is loaded and not yet shown.
    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    // The ad's metadata; there is none here.
    public Bundle getAdMetadata() {
        return new Bundle();
    }
}
