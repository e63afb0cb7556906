package app.ui;

import android.content.Context;
import android.view.View;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.R;
import com.obvolix.Voice_to_text.Settings;
import com.facebook.ads.InterstitialAd;

/**
 * Manages promotionLayout on the Settings screen. Each a(int) replaces settings.interstitialAd
 * with a new instance.
 */
public class SettingsInterstitialHandler extends b_2 {

    public final Settings settings;
    public final h_2 adHelper;

    public SettingsInterstitialHandler(Settings settings, h_2 adHelper) {
        this.settings = settings;
        this.adHelper = adHelper;
    }

    @Override
    public void a(int errorCode) {
        // A fresh instance is built from the interstitial_placement3 string each time, and load
        // exceptions are swallowed.
        settings.interstitialAd = new InterstitialAd(settings, settings.getResources().getString(R.string.interstitial_placement3));
        try {
            settings.interstitialAd.loadAd();
        } catch (Exception e) {

        }
        settings.interstitialAd.setAdListener(new InterstitialDismissListener(this));
    }

    @Override
    public void d() {
        // "pro" defaults to false when absent, so the layout shows by default.
        if(!settings.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            settings.promotionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a() {
        // Hidden before the call on adHelper.a, so it stays hidden until d() runs.
        settings.promotionLayout.setVisibility(View.GONE);

        adHelper.a.a(new d_2.a_2().a().a);
    }
}
