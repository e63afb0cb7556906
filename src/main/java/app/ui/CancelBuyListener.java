/*
 * Serves as the "Cancel" button of the Pro-only dialog; it only closes the dialog, and the
 * constructor argument is not kept.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelBuyListener implements DialogInterface.OnClickListener {

    public CancelBuyListener(NightModeToggleListener settings) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
