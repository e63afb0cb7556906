/*
 * Opens the app's own store listing when clicked from Settings, trying a store app first and
 * falling back to the web page. Both addresses end with the package name from
 * settings.getPackageName().
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Settings;

public class RateAppListener implements View.OnClickListener {

    public final Settings settings;

    public RateAppListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(AppUtils.newBuilderWith("market://details?id=")
                .append(settings.getPackageName())
                .toString());

        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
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
