/*
 * Google interstitial listener for the Settings screen. A loaded ad reveals promotionLayout unless
 * the "pro" flag is true, and closing the ad hides it and requests another Google ad. A failed
 * load switches to a com.facebook.ads interstitial whose InterstitialDismissListener reads this
 * handler's settings to drive the same layout.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.obvolix.Voice_to_text.R;
import com.obvolix.Voice_to_text.Settings;
import com.facebook.ads.InterstitialAd;

/**
 * Manages promotionLayout on the Settings screen. Each failed load replaces
 * settings.interstitialAd with a new instance.
 */
public class SettingsInterstitialHandler extends AdListener {

    public final Settings settings;
    public final com.google.android.gms.ads.InterstitialAd adHelper;

    public SettingsInterstitialHandler(Settings settings, com.google.android.gms.ads.InterstitialAd adHelper) {
        this.settings = settings;
        this.adHelper = adHelper;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The placement ID comes from the interstitial_placement3 string resource; any earlier
        // fallback instance is overwritten.
        settings.interstitialAd = new InterstitialAd(settings, settings.getResources().getString(R.string.interstitial_placement3));
        try {
            // Load errors are swallowed, leaving the new instance in place without a loaded ad.
            settings.interstitialAd.loadAd();
        } catch (Exception e) {

        }
        settings.interstitialAd.setAdListener(new InterstitialDismissListener(this));
    }

    @Override
    public void onAdLoaded() {
        if(!settings.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            settings.promotionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClosed() {
        // Hidden before the next load, so it stays hidden until onAdLoaded runs.
        settings.promotionLayout.setVisibility(View.GONE);

        // Each close requests a new Google ad right away with a default AdRequest.
        adHelper.loadAd(new AdRequest.Builder().build());
    }
}
