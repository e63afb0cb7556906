/*
 * Connects a Notepad to the AlbumAdapter item callback; it only holds the notepad and adds no
 * methods of its own.
 */
package app.ui;

import com.obvolix.Voice_to_text.Notepad;

public class NotepadListener implements AlbumAdapter.AlbumItemListener {

    public final Notepad notepad;

    public NotepadListener(Notepad notepad) {
        this.notepad = notepad;
    }
}
