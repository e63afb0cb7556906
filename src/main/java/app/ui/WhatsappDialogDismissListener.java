/*
 * Closes the given dialog when the bound view is clicked; the Whatsapp argument is accepted but
 * not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obvolix.Voice_to_text.Whatsapp;

public class WhatsappDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public WhatsappDialogDismissListener(Whatsapp settings, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
