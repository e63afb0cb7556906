/*
 * Opens a fixed http page from Settings on tap with an ACTION_VIEW intent; it differs from
 * SettingsSiteClickListener only in the path of the address.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvolix.Voice_to_text.Settings;

public class SettingsWebsiteClickListener implements View.OnClickListener {

    public final Settings settings;

    public SettingsWebsiteClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.developer.example/voice-to-text/")));
    }
}
