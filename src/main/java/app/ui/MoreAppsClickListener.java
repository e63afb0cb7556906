package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvolix.Voice_to_text.Settings;

/**
 * Opens the developer's store page, the same address as MainActivity's "more" drawer item.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final Settings settings;

    public MoreAppsClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
    }
}
