/*
 * Keeps MainActivity's promotion menu item in step with its interstitial for users without "pro".
 * A load shows the item. A dismissal hides it and requests the next ad, whose load shows the item
 * again. The display, error, click and impression callbacks do nothing.
 */
package app.ui;

import com.obvolix.Voice_to_text.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class PromotionAdCallback implements InterstitialAdListener
{
    public final MenuAdListener owner;

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // "pro" is read from "prefs" on each callback, so a purchase made in between takes effect
        // on the next one.
        if(!owner.mainActivity.getSharedPreferences("prefs", 0)
                .getBoolean("pro", false))
        {
            owner.menu.findItem(R.id.promotion)
                    .setVisible(false);
            try {
                owner.mainActivity.interstitialAd.loadAd();
            }
            catch (Exception e) { }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {

    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        boolean pro = owner.mainActivity.getSharedPreferences("prefs", 0)
                .getBoolean("pro", false);
        if(!pro)
            owner.menu.findItem(R.id.promotion)
                    .setVisible(true);
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    public PromotionAdCallback(MenuAdListener owner)
    {
        this.owner = owner;
    }
}
