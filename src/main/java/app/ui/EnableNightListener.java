/*
 * Serves as the "Yes" button of the "Enable Night Mode?" dialog. It closes the dialog, stores
 * "night" as true in the "prefs" preferences and starts MainActivity from the Settings activity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;

public class EnableNightListener implements DialogInterface.OnClickListener {

    public final NightModeToggleListener settings;

    public EnableNightListener(NightModeToggleListener settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // commit writes synchronously, so the flag is already saved when the MainActivity launch
        // below is requested.
        settings.settings
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("night", true)
                .commit();
        AppUtils.startActivityOfClass(settings.settings, MainActivity.class);
    }
}
