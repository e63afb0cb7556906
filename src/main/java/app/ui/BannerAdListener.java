/*
 * When the Audience Network banner loads, hides the activity's lottie view and ad view and shows
 * the holder's layout. Errors, clicks and impressions are ignored, so after a failed load the
 * earlier views stay visible.
 */
package app.ui;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerAdListener implements AdListener {

    public final PromoAdListener holder;

    public BannerAdListener(PromoAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        holder.activity.lottieView.setVisibility(View.GONE);
        holder.activity.adView.setVisibility(View.GONE);
        holder.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
