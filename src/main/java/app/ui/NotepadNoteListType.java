/*
 * Subclassing TypeToken keeps ArrayList<WordEntry> readable by Gson at runtime.
 */
package app.ui;

import com.obvolix.Voice_to_text.Notepad;

import java.util.ArrayList;

public class NotepadNoteListType extends com.google.gson.reflect.TypeToken<ArrayList<WordEntry>> {

    public NotepadNoteListType(Notepad notepad) {
    }
}
