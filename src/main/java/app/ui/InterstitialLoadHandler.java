/*
 * Google interstitial listener for MainActivity that controls an ImageButton's visibility. A
 * loaded ad shows the button unless the "pro" flag is true, and closing the ad hides it and
 * requests a new Google ad. When a Google load fails, the com.facebook.ads interstitialAd gets an
 * InterstitialAdCallback, which reads this handler's fields to show the same button or retry.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.obvolix.Voice_to_text.MainActivity;
import com.facebook.ads.InterstitialAd;

public class InterstitialLoadHandler extends AdListener {

    public final MainActivity activity;
    public final ImageButton button;
    /**
     * The Google interstitial that onAdClosed reloads; the next field is the com.facebook.ads
     * fallback.
     */
    public final com.google.android.gms.ads.InterstitialAd adHelper;
    public final InterstitialAd interstitialAd;

    public InterstitialLoadHandler(MainActivity activity, ImageButton button, com.google.android.gms.ads.InterstitialAd adHelper, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.button = button;
        this.adHelper = adHelper;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only attaches the listener; no fallback load is started here.
        interstitialAd.setAdListener(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdLoaded() {
        if(!activity.getSharedPreferences("prefs",Context.MODE_PRIVATE).getBoolean("pro",false)) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClosed() {
        // Hidden before the next load; onAdLoaded shows it again only for users without "pro".
        button.setVisibility(View.GONE);

        // Each close requests a new Google ad right away with a default AdRequest.
        adHelper.loadAd(new AdRequest.Builder().build());
    }
}
