/*
 * Click handler on the Settings screen that opens MainActivity through
 * AppUtils.startActivityOfClass, adding no extras itself.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Settings;

public class OpenMainListener implements View.OnClickListener {

    public final Settings settings;

    public OpenMainListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startActivityOfClass(settings, MainActivity.class);
    }
}
