package app.ui;

import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import com.obvolix.Voice_to_text.MainActivity;

/**
 * The MainActivity argument is ignored. It acts only when adHelper is loaded.
 */
public class InterstitialClickListener implements View.OnClickListener {

    public final InterstitialAd adHelper;

    public InterstitialClickListener(MainActivity context, InterstitialAd adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void onClick(View v) {
        if(adHelper.isLoaded()){
            adHelper.show();
        }
    }
}
