/*
 * Serves as the "No" button of the "Enable Night Mode?" dialog; it closes the dialog and leaves
 * the "night" flag unchanged.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelEnableNightListener implements DialogInterface.OnClickListener {

    public CancelEnableNightListener(NightModeToggleListener settings) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
