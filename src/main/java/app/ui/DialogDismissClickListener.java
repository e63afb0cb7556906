/*
 * Closes the dialog it was built with whenever the attached view is tapped.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(Start activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
