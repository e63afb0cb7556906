package app.ui;

import android.view.View;

import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.Settings;

/**
 * Tries the adHelper path first. settings.interstitialAd is used only when adHelper.a() is false.
 */
public class InterstitialShowListener implements View.OnClickListener {

    public final Settings settings;
    public final h_2 adHelper;

    public InterstitialShowListener(Settings settings, h_2 adHelper) {
        this.settings = settings;
        this.adHelper = adHelper;
    }

    @Override
    public void onClick(View view) {
        if(adHelper.a()){
            adHelper.a.c();
        }else{
            // The null and isAdLoaded() checks mean show() is never called before the ad is ready.
            if (settings.interstitialAd != null && settings.interstitialAd.isAdLoaded()) {
                settings.interstitialAd.show();
            }
        }

    }
}
