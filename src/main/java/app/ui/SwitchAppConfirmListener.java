/*
 * Yes-button handler of the switch dialog built by ChangeAppClickListener. It reads the parent's
 * isMessenger and settings, stores the new choice, relabels settings.whatsText, closes the dialog
 * and opens Start.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Start;

public class SwitchAppConfirmListener implements DialogInterface.OnClickListener {

    public final ChangeAppClickListener parent;

    public SwitchAppConfirmListener(ChangeAppClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = parent.settings.getSharedPreferences("whats", Activity.MODE_PRIVATE).edit();
        // Stores the inverse: isMessenger true saves "whats" = false, and false saves true; the
        // label below follows the same choice. commit writes before Start is launched.
        editor.putBoolean("whats", !parent.isMessenger).commit();
        if (!parent.isMessenger) {
            parent.settings.whatsText.setText("Send to WhatsApp");
        } else {
            parent.settings.whatsText.setText("Send to Messenger");
        }
        dialog.cancel();
        AppUtils.startActivityOfClass(parent.settings, Start.class);
    }
}
