/*
 * Reacts to star changes on the Whatsapp screen's rating bar once activity.ratingReady is true. A
 * rating below 4 reveals the given layout. A rating of 4 or more hides that layout and opens the
 * app's store listing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Whatsapp;

public class WhatsappRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final Whatsapp activity;
    public final LinearLayout layout;

    public WhatsappRatingListener(Whatsapp activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // RatingAnimationTask sets ratingReady only after its demo steps, so those programmatic
        // changes, which also reach this callback, are ignored.
        if (activity.ratingReady) {
            // Reads the bar's current value, e.g. 3.5 shows the layout while 4.0 hides it and goes
            // to the store.
            if (ratingBar.getRating() < 4) {

                        layout.setVisibility(View.VISIBLE);

            } else {
                layout.setVisibility(View.GONE);

                // If no app handles market:, startActivity throws ActivityNotFoundException and
                // the Play Store web address is opened instead.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
                }
            }
        }
    }
}
