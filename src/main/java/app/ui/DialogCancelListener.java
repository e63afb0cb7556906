/*
 * Negative-button handler that cancels the dialog it belongs to.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(ChangeAppClickListener changeAppClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also notifies any OnCancelListener set on the dialog before
        // closing it.
        dialog.cancel();
    }
}
