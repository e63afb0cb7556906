/*
 * Opens the Add screen from the notepad on tap, putting the integer extra "chk" = 1 on the intent
 * for Add to read.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.Add;
import com.obvolix.Voice_to_text.Notepad;

public class NotepadAddClickListener implements View.OnClickListener {

    public final Notepad notepad;

    public NotepadAddClickListener(Notepad notepad) {
        this.notepad = notepad;
    }

    @Override
    public void onClick(View v) {
        notepad.startActivity(new Intent(notepad,
                Add.class).putExtra("chk", 1));
    }
}
