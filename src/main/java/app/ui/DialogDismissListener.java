/*
 * View click handler that closes the dialog handed in at construction.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obvolix.Voice_to_text.Settings;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Settings settings, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss closes the dialog without firing its OnCancelListener, which cancel would.
        dialog.dismiss();
    }
}
