package app.ui;

import com.obvolix.Voice_to_text.Add;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type token for the saved list of word entries.
 */
public class NoteListType extends TypeToken<ArrayList<WordEntry>> {
    /**
     * Subclassing keeps the ArrayList<WordEntry> type for Gson despite erasure. The argument is
     * unused.
     */
    public NoteListType(Add add) {
    }
}
