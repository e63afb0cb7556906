/*
 * Reacts to the main screen's ad events. A load failure replaces the activity's interstitialAd
 * with a new InterstitialAd from the Facebook ads library. A close hides the promotion menu item
 * and requests the next ad through interstitialManager. A successful load shows that item unless
 * the "pro" preference is true.
 */
package app.ui;

import android.content.Context;
import android.view.Menu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.R;
import com.facebook.ads.InterstitialAd;

public class MenuAdListener extends AdListener {

    public final MainActivity mainActivity;
    public final Menu menu;

    public MenuAdListener(MainActivity mainActivity, Menu menu) {
        this.mainActivity = mainActivity;
        this.menu = menu;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        mainActivity.interstitialAd = new InterstitialAd(mainActivity, mainActivity.getResources().getString(R.string.interstitial_placement3));
        // Any exception from loadAd is swallowed, so the listener below is still attached.
        try {
            mainActivity.interstitialAd.loadAd();
        } catch (Exception ignored) {
        }

        mainActivity.interstitialAd.setAdListener(new PromotionAdCallback(this));
    }

    @Override
    public void onAdClosed() {
        menu.findItem(R.id.promotion).setVisible(false);
        mainActivity.interstitialManager.loadAd(
                new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        // "pro" defaults to false, so a user with no saved value sees the item.
        if (!mainActivity.getSharedPreferences ("prefs", Context.MODE_PRIVATE).getBoolean
                ("pro", false)) {
            menu.findItem(R.id.promotion).setVisible(true);
        }
    }
}
