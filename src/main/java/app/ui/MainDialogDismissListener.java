/*
 * Closes the given dialog when the bound view is clicked; the MainActivity argument is accepted
 * but not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;

public class MainDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public MainDialogDismissListener(MainActivity settings, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
