/*
 * Listener for the com.facebook.ads interstitial that InterstitialLoadHandler attaches after the
 * Google interstitial fails to load. It reads the handler's interstitialAd, activity and button:
 * it retries the load on error and reveals the button once an ad is ready. Its other callbacks do
 * nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {

    public final InterstitialLoadHandler handler;

    public InterstitialAdCallback(InterstitialLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        try {
            // Each error starts another load of the same ad; exceptions from loadAd are swallowed,
            // so the callback never throws.
            handler.interstitialAd.loadAd();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A missing "pro" flag defaults to false, so the button shows unless the flag is stored as
        // true.
        if(!handler.activity.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            handler.button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
