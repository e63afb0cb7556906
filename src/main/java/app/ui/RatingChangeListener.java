/*
 * Turns the Settings rating bar into a review prompt. Low scores reveal layout; high scores hide
 * it and open the app's store listing, with the same store-app-then-web fallback and flags as
 * RateAppListener.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Settings;

/**
 * Ignores every change until settings.reviewDone is true. SettingsRatingAnimationRunnable sets it once
 * its animation ends.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener{

    public final Settings settings;
    public final LinearLayout layout;

    public RatingChangeListener(Settings settings, LinearLayout templayout) {
        this.settings = settings;
        this.layout=templayout;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // RatingBar calls its change listener for programmatic setRating calls too, so on the
        // animated bar this gate keeps the animation's 4 and 5 steps from opening the store.
        if(settings.reviewDone) {
            // Reads the bar itself, not the rating argument, and does not check fromUser. Example:
            // 3.5 shows layout; 4.0 hides it and opens the store.
            if (ratingBar.getRating() < 4) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
                // Built by plain concatenation here, while the fallback address below uses
                // AppUtils.newBuilderWith; both end with the package name.
                Uri uri = Uri.parse("market://details?id=" + settings.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    settings.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    settings.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=")
                                    .append(settings.getPackageName())
                                    .toString())));
                }
            }
        }
    }
}
