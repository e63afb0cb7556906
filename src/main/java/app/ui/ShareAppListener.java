/*
 * Share button on Settings that sends a plain-text message through ACTION_SEND; the message
 * contains the app's store link built from the package name.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Settings;

public class ShareAppListener implements View.OnClickListener {

    public final Settings settings;

    public ShareAppListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=")
                .append(settings.getPackageName())
                .toString());
        sendIntent.setType("text/plain");
        // The intent goes straight to startActivity without a chooser, so the system picks the
        // receiving app or asks the user.
        settings.startActivity(sendIntent);
    }
}
