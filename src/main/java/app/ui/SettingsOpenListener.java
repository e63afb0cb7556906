/*
 * Calls Settings.openRatingDialog with the stored Settings activity when the bound view is
 * clicked; that method builds the dialog.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Settings;

public class SettingsOpenListener implements View.OnClickListener {

    public final Settings settings;

    public SettingsOpenListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        Settings.openRatingDialog(settings);
    }
}
