/*
 * Opens the app's store page. It first tries a market: URI built from the package name and falls
 * back to an http store page when no app handles that scheme.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Start;

public class StartRateClickListener implements View.OnClickListener {

    public final Start activity;

    public StartRateClickListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(AppUtils.newBuilderWith("market://details?id=").append(activity.getPackageName()).toString());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY drops the store screen from history once it is left; MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task entry.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // ActivityNotFoundException here means no installed app claims market: links.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
