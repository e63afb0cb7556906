/*
 * Opens a Yes/Cancel dialog asking to switch the send target. isMessenger picks the message and is
 * read again by SwitchAppConfirmListener when Yes is tapped, while DialogCancelListener only
 * closes the dialog. The Settings activity is the dialog's context and is reached through the
 * public settings field.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvolix.Voice_to_text.Settings;

public class ChangeAppClickListener implements View.OnClickListener{

    public final Settings settings;
    /**
     * Boxed Boolean that is unboxed in onClick, so it must not be null; true selects the first
     * message and, after Yes, stores "whats" as false.
     */
    public final Boolean isMessenger;

    public ChangeAppClickListener(Settings settings,Boolean isMessenger) {
        this.settings = settings;
        this.isMessenger=isMessenger;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings);
        if(isMessenger){
            builder.setMessage("Change to Messenger!");
        }else{
            builder.setMessage("Change to WhatsApp!");
        }
        builder.setCancelable(true);
        DialogInterface.OnClickListener listener = new SwitchAppConfirmListener(this);
        builder.setPositiveButton("Yes", listener);
        DialogInterface.OnClickListener listener2 = new DialogCancelListener(this);
        builder.setNegativeButton("Cancel", listener2);
        builder.create().show();
    }
}
