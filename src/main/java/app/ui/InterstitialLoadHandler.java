package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.MainActivity;
import com.facebook.ads.InterstitialAd;

/**
 * Keeps button visibility in step with ad state. The button is shown only when "pro" is false.
 */
public class InterstitialLoadHandler extends b_2 {

    public final MainActivity activity;
    public final ImageButton button;
    public final h_2 adHelper;
    public final InterstitialAd interstitialAd;

    public InterstitialLoadHandler(MainActivity activity, ImageButton button, h_2 adHelper, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.button = button;
        this.adHelper = adHelper;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void a(int errorCode) {
        // This only attaches InterstitialAdCallback; no load is started here.
        interstitialAd.setAdListener(new InterstitialAdCallback(this));
    }

    @Override
    public void d() {
        // "pro" defaults to false when absent, so the button shows by default.
        if(!activity.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a() {
        // Hidden before the call on adHelper.a; d() shows it again only for users without "pro".
        button.setVisibility(View.GONE);

        adHelper.a.a(new d_2.a_2().a().a);
    }
}
