/*
 * Shares a plain-text invitation through an ACTION_SEND intent, with a store link that ends in the
 * app's own package name.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Notepad;

public class NotepadShareClickListener implements View.OnClickListener {

    public final Notepad notepad;

    public NotepadShareClickListener(Notepad notepad) {
        this.notepad = notepad;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        // The id comes from getPackageName(), so the link follows whatever package is installed.
        sendIntent.putExtra("android.intent.extra.TEXT", AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=").append(notepad.getPackageName()).toString());
        sendIntent.setType("text/plain");
        // No chooser wraps the intent, so the platform decides how the receiving app is picked.
        notepad.startActivity(sendIntent);
    }
}
