/*
 * Turns a rating change into one of two actions: showing the given feedback layout, or opening the
 * app's store listing. The choice uses ratingBar.getRating() rather than the rating argument, and
 * fromUser is not consulted. Once rateDialogShown is true, changes made by code are handled the
 * same way as user taps. The store is opened through the market: URI, with the web page as the
 * fallback.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.obvolix.Voice_to_text.MainActivity;

import app.util.AppUtils;

public class ReviewRatingListener
implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    /**
     * The feedback layout shown for low ratings and hidden for high ones.
     */
    public final LinearLayout layout;

    public ReviewRatingListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /** Low ratings show the feedback layout; four stars and up open the store page. */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ignored until rateDialogShown is true, which ReviewRatingAnimationTask sets only after its
        // final step.
        if (this.activity.rateDialogShown) {
            // Example: 3.5 stars shows the layout, while exactly 4.0 takes the store branch.
            if (ratingBar.getRating() < 4.0f) {
                this.layout.setVisibility(View.VISIBLE);
            } else {
                // Hidden here so that a layout shown after an earlier low rating goes away.
                this.layout.setVisibility(View.GONE);
                Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // These are the same flags as in RateAppOnClick: the store page stays out of
                // history and opens as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    this.activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // Used when no app handles market: links; an exception from this call is not
                    // caught.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
                }
            }
        }
    }
}
