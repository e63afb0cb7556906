/*
 * Keeps the first-slot Audience Network interstitial in AdManager ready again after use. On
 * dismissal it requests another ad unless one is already loaded. Every other callback is empty, so
 * a failed load is not retried here.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FirstInterstitialListener implements InterstitialAdListener {

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (!AdManager.firstInterstitial.isAdLoaded()) {
            AdManager.firstInterstitial.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
