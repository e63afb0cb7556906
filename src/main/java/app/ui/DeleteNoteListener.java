/*
 * Delete-button handler for one note on the Add screen. It keeps the activity, the note list and
 * the note's position, and on click asks for confirmation in a dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvolix.Voice_to_text.Add;

import java.util.ArrayList;

public class DeleteNoteListener implements View.OnClickListener
{
    public final Add addNote;
    public final ArrayList notes;
    public final int position;

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(addNote);
        builder.setMessage("Delete this Note!");
        // Being cancelable lets the back button dismiss the dialog without deleting anything.
        builder.setCancelable(true);
        // Both button listeners receive this object, so when pressed they can reach the list and
        // the position.
        DeleteConfirmListener yesListener = new DeleteConfirmListener(this);
        builder.setPositiveButton("Yes", yesListener);
        CancelDialogClick noListener = new CancelDialogClick(this);
        builder.setNegativeButton("No", noListener);
        builder.create().show();
    }

    public DeleteNoteListener(Add addNote, ArrayList notes, int position)
    {
        this.addNote = addNote;
        this.notes = notes;
        this.position = position;
    }
}
