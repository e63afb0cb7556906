/*
 * Opens the Settings screen from Start on tap with a plain explicit intent built by
 * AppUtils.startActivityOfClass, with no extras or flags.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Settings;
import com.obvolix.Voice_to_text.Start;

public class StartSettingsClickListener implements View.OnClickListener {

    public final Start activity;

    public StartSettingsClickListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startActivityOfClass(activity, Settings.class);
    }
}
