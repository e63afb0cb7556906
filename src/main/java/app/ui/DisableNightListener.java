/*
 * Serves as the "Yes" button of the "Disable Night Mode?" dialog. It stores "night" as false in
 * the "prefs" preferences, closes the dialog and starts MainActivity from the Settings activity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;

public class DisableNightListener implements DialogInterface.OnClickListener {

    public final NightModeToggleListener settings;

    public DisableNightListener(NightModeToggleListener settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously, so the new value is stored before the dialog closes and the
        // next screen starts.
        settings.settings
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("night", false)
                .commit();

        dialog.cancel();
        AppUtils.startActivityOfClass(settings.settings, MainActivity.class);
    }
}
