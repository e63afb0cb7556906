/*
 * Click handler on the Settings screen that shows whichever interstitial is ready.
 * SettingsInterstitialHandler supplies the com.facebook.ads settings.interstitialAd after a Google
 * load fails.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import com.obvolix.Voice_to_text.Settings;

/**
 * Tries the adHelper path first. settings.interstitialAd is used only when adHelper is not loaded.
 */
public class InterstitialShowListener implements View.OnClickListener {

    public final Settings settings;
    public final InterstitialAd adHelper;

    public InterstitialShowListener(Settings settings, InterstitialAd adHelper) {
        this.settings = settings;
        this.adHelper = adHelper;
    }

    @Override
    public void onClick(View view) {
        if(adHelper.isLoaded()){
            adHelper.show();
        }else{
            // The null check covers a settings.interstitialAd that was never assigned; if neither
            // ad is loaded, the click does nothing.
            if (settings.interstitialAd != null && settings.interstitialAd.isAdLoaded()) {
                settings.interstitialAd.show();
            }
        }

    }
}
