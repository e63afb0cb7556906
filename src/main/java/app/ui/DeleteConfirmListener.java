/*
 * Confirm button handler for deleting a note. It removes the chosen entry, saves the remaining
 * list as JSON, and opens the notepad screen.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.obvolix.Voice_to_text.Notepad;
import com.google.gson.Gson;

import app.util.AppUtils;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
public final DeleteNoteListener action;

public DeleteConfirmListener(DeleteNoteListener deleteNoteListener) {
        action=deleteNoteListener;
        }

@Override
public void onClick(DialogInterface dialogInterface, int x) {
        // The entry is removed from the shared list first, so the JSON written next leaves it out.
        action.notes.remove(action.position);
        String json=new Gson().toJson(action.notes);
        // commit() writes before it returns, so the data is stored before the notepad screen
        // starts.
        action.addNote.getSharedPreferences("data",Context.MODE_PRIVATE).edit().putString("data",json).commit();
        dialogInterface.cancel();
        AppUtils.startActivityOfClass(action.addNote,Notepad.class);
        }
        }
