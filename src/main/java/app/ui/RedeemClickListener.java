/*
 * Shows Start's interstitial when the redeem button is tapped. RedeemAdListener shows the button
 * after a load and hides it after the ad closes.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

/**
 * Does nothing unless activity.interstitialAd is loaded.
 */
public class RedeemClickListener implements View.OnClickListener {

    public final Start activity;

    public RedeemClickListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
