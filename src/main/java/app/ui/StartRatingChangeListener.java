/*
 * Acts on rating bar changes only once the activity's reviewPending flag is set. A rating under 4
 * shows the layout. A rating of 4 or more hides it and opens the store page, trying market: first
 * and the web address second.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Start;

public class StartRatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final Start activity;
    public final LinearLayout layout;

    public StartRatingChangeListener(Start activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // While the flag is false every change is ignored, including those RatingAnimationRunnable
        // makes before it sets the flag.
        if (activity.reviewPending) {
            // Example: 3.5 shows the layout, while 4.0 hides it and opens the store.
            if (ratingBar.getRating() < 4.0f) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
                }
            }
        }
    }
}
