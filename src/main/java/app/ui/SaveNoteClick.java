/*
 * Save handler on the Add screen. It builds an entry from the word and translation inputs.
 * Depending on add.mode, it either appends that entry or overwrites the fields of the entry at
 * index. It then stores the whole list as JSON under key "data" in the "data" preferences and
 * starts the notepad screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.Add;
import com.obvolix.Voice_to_text.Notepad;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SaveNoteClick implements View.OnClickListener {
    public final int index;
    /**
     * A raw list shared with the Add screen; its elements are cast to WordEntry when edited.
     */
    public final ArrayList notes;
    public final Add add;

    public SaveNoteClick(Add add, ArrayList notes, int index) {
        this.add = add;
        this.notes = notes;
        this.index = index;
    }

    /** Adds a new entry (mode 1) or updates the entry at index, saves the list and returns to the notepad. */
    public void saveNote(ArrayList notes, int index, View view) {
        // Inputs are read at click time, so the saved text is whatever is on screen when the
        // button is pressed.
        String word = add.wordInput.getText().toString();
        String translation = add.translationInput.getText().toString();
        WordEntry record = new WordEntry(word, translation);


        // Any mode other than 1 edits in place and needs a valid index; for example, index 0
        // rewrites the first entry's word and translation.
        if (add.mode != 1) {

            ((WordEntry) notes.get(index)).translation = translation;
            ((WordEntry) notes.get(index)).word = word;

            String json = new Gson().toJson(notes);

            // commit() writes before it returns, so the list is stored before the notepad screen
            // starts.
            add.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("data", json).commit();
            add.startActivity(new Intent(add, Notepad.class));
        } else {

            // Mode 1 appends at the end of the list, and index plays no part in this branch.
            notes.add(record);

            String json2 = new Gson().toJson(notes);

            add.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("data", json2).commit();
            add.startActivity(new Intent(add, Notepad.class));
        }
    }

    @Override
    public void onClick(final View view) {
        saveNote(this.notes, this.index, view);
    }
}
