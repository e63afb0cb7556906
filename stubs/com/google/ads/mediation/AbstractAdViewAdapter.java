// Stand-in for the Google Mobile Ads mediation adapter: getInterstitial gives its interstitial,
// getListener its mediation listener; a subclass sets both.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    protected InterstitialAd interstitial;
    protected Object listener;

    public static Object getListener(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static InterstitialAd getInterstitial(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }
}
