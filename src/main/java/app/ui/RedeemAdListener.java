/*
 * Drives Start's redeem button from its interstitial's lifecycle. Once the ad closes, the button
 * hides and a fresh load is requested. The button stays hidden until that next ad has loaded.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.obvolix.Voice_to_text.Start;

public class RedeemAdListener extends AdListener {

    public final Start activity;

    public RedeemAdListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.redeemButton.setVisibility(View.GONE);
        // An empty request is used, and onAdLoaded handles the result of this load.
        activity.interstitialAd.loadAd(
                new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        // The redeem button reappears only when "pro" is false or missing; onAdClosed hides it.
        if (!activity.getSharedPreferences ("prefs", Context.MODE_PRIVATE).getBoolean
                ("pro", false)) {
            activity.redeemButton.setVisibility(View.VISIBLE);
        }
    }
}
