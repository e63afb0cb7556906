/*
 * Opens a fixed http address from Settings on tap with an ACTION_VIEW intent, so the platform
 * picks the handling app; no flags are added.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvolix.Voice_to_text.Settings;

public class SettingsSiteClickListener implements View.OnClickListener {

    public final Settings settings;

    public SettingsSiteClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.developer.example/")));
    }
}
