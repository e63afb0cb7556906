/*
 * Opens this app's store listing. It first tries the market: URI built from the package name and
 * falls back to the web page if no app handles that URI.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;

import app.util.AppUtils;

public class RateAppOnClick implements View.OnClickListener {

    public final MainActivity activity;

    public RateAppOnClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(AppUtils.newBuilderWith("market://details?id=").append(activity.getPackageName()).toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store page out of the back stack after the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
