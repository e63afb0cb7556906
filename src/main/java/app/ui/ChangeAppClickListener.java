package app.ui;

import android.content.DialogInterface;
import android.view.View;

import b.b.a.n.a_2;

import com.obvolix.Voice_to_text.Settings;

/**
 * Opens a confirm dialog for switching the send target. isMessenger must not be null, because
 * onClick and SwitchAppConfirmListener unbox it.
 */
public class ChangeAppClickListener implements View.OnClickListener{

    public final Settings settings;
    public final Boolean isMessenger;

    public ChangeAppClickListener(Settings settings,Boolean isMessenger) {
        this.settings = settings;
        this.isMessenger=isMessenger;
    }

    @Override
    public void onClick(View v) {
        a_2 builder = new a_2(settings);
        // isMessenger true gives the text "Change to Messenger!"; false gives "Change to
        // WhatsApp!".
        if(isMessenger){
            builder.a.h = "Change to Messenger!";
        }else{
            builder.a.h = "Change to WhatsApp!";
        }
        builder.a.r=true;
        DialogInterface.OnClickListener listener = new SwitchAppConfirmListener(this);
        // "Yes" is set together with SwitchAppConfirmListener, and "Cancel" together with
        // DialogCancelListener.
        builder.a.i = "Yes";
        builder.a.k = listener;
        DialogInterface.OnClickListener listener2 = new DialogCancelListener(this);
        builder.a.l = "Cancel";
        builder.a.n = listener2;
        builder.a().show();
    }
}
