/*
 * Same share action as ShareAppListener, launched from the Whatsapp screen: an ACTION_SEND
 * plain-text intent whose text ends with the store link for this package.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Whatsapp;

public class ShareWhatsappListener implements View.OnClickListener {

    public final Whatsapp activity;

    public ShareWhatsappListener(Whatsapp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName())
                .toString());
        // The text/plain type limits receivers to apps that accept plain text; no target package
        // is set.
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
