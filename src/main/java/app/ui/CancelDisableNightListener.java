/*
 * Serves as the "No" button of the "Disable Night Mode?" dialog; it closes the dialog and leaves
 * the "night" flag unchanged.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDisableNightListener implements DialogInterface.OnClickListener {

    public CancelDisableNightListener(NightModeToggleListener settings) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
