/*
 * Ad listener for the main screen. When an ad loads, it hides the animation view and shows the ad
 * view. When loading fails, it gives the banner view a BannerAdListener. Both callbacks do nothing
 * if the "pro" flag is true in the "prefs" preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.obvolix.Voice_to_text.MainActivity;
import com.google.android.gms.ads.AdListener;

public class PromoAdListener extends AdListener {
public final MainActivity activity;
public final LinearLayout layout;

public PromoAdListener(MainActivity main, LinearLayout linearLayout) {
        activity=main;
        layout=linearLayout;
        }

@Override
public void onAdFailedToLoad(int n) {
        // Mode 0 is MODE_PRIVATE; the flag is read again on every callback, so a change takes
        // effect on the next event.
        SharedPreferences sharedPreferences=activity.getSharedPreferences("prefs",0);
        // A missing key reads as false, so users who never set the flag count as non-pro.
        boolean bl=sharedPreferences.getBoolean("pro",false);
        if(bl) return;
        // Only a listener is attached here; no ad request is made in this method.
        activity.bannerAdView.setAdListener(new BannerAdListener(this));
        }

@Override
public void onAdLoaded() {
    SharedPreferences sharedPreferences=activity.getSharedPreferences("prefs",0);
    boolean bl=sharedPreferences.getBoolean("pro",false);
    if (!bl) {
        // The animation view is hidden at the moment the ad view is shown, so the ad takes its
        // place.
        activity.lottieView.setVisibility(View.GONE);
        activity.adView.setVisibility(View.VISIBLE);
    }
}
        }
