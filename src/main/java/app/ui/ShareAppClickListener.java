/*
 * Opens the system share flow with a plain-text message that links to this app's Play Store page
 * when the bound view is clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Settings;

public class ShareAppClickListener implements View.OnClickListener {

    public final Settings settings;

    public ShareAppClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The package name is appended to the fixed text, e.g. package p yields a message ending
        // in details?id=p.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=").append(settings.getPackageName()).toString());
        // The "text/plain" type lets apps that accept plain-text ACTION_SEND intents offer to
        // handle the share.
        sharingIntent.setType("text/plain");
        settings.startActivity(sharingIntent);
    }
}
