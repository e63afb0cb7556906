/*
 * Returns from the notepad to MainActivity on tap with a plain explicit intent built by
 * AppUtils.startActivityOfClass, with no extras or flags.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Notepad;

public class NotepadMainClickListener implements View.OnClickListener {

    public final Notepad notepad;

    public NotepadMainClickListener(Notepad notepad) {
        this.notepad = notepad;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startActivityOfClass(notepad, MainActivity.class);
    }
}
