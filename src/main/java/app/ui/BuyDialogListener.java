/*
 * Serves as the positive "Buy" button of the Pro-only dialog built by NightModeToggleListener. It
 * closes the dialog, then opens the Buy screen from that listener's Settings activity.
 */
package app.ui;

import android.content.DialogInterface;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Buy;

public class BuyDialogListener implements DialogInterface.OnClickListener {

    public final NightModeToggleListener settings;

    public BuyDialogListener(NightModeToggleListener settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppUtils.startActivityOfClass(settings.settings, Buy.class);
    }
}
