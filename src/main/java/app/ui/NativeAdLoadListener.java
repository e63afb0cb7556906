/*
 * com.facebook.ads listener that swaps an ImageView for an ad layout once the ad loads. Only
 * onAdLoaded acts. After an error the ImageView stays visible and the layout keeps its prior
 * visibility; clicks and impressions are ignored.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvolix.Voice_to_text.Whatsapp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class NativeAdLoadListener implements AdListener {

    public final ImageView imageView;
    public final LinearLayout layout;

    public NativeAdLoadListener(Whatsapp whatsapp, ImageView imageView, LinearLayout adLayout) {
        this.imageView = imageView;
        this.layout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // GONE, unlike INVISIBLE, also frees the image's space for the layout made visible next.
        imageView.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
