/*
 * Dialog button handler that only cancels the dialog it belongs to, whatever button index it
 * receives.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogClick implements DialogInterface.OnClickListener {
    public CancelDialogClick(DeleteNoteListener deleteNoteListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int x) {
        dialogInterface.cancel();
    }
}
