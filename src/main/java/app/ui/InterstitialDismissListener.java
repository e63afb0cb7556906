/*
 * Listener for the com.facebook.ads interstitial created by SettingsInterstitialHandler after the
 * Google ad fails. It toggles the Settings screen's promotionLayout: shown when an ad loads,
 * hidden when one is dismissed. On dismissal the same settings.interstitialAd starts loading
 * again, so a later onAdLoaded can show the layout again. Both steps are skipped when the "pro"
 * flag is true.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialDismissListener implements InterstitialAdListener{

    public final SettingsInterstitialHandler handler;

    public InterstitialDismissListener(SettingsInterstitialHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // For "pro" users the layout keeps whatever visibility it had, and no reload is started.
        if(!handler.settings.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            handler.settings.promotionLayout.setVisibility(View.GONE);
            try {
                // Reload failures are swallowed; the layout then stays hidden until a later
                // onAdLoaded.
                handler.settings.interstitialAd.loadAd();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if(!handler.settings.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            handler.settings.promotionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }



}
