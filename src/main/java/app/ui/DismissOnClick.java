/*
 * Click handler that dismisses the dialog given at construction; the dialog is the only thing it
 * keeps.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;

public class DismissOnClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClick(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
