package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;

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
        b.b.a.n.a_2 builder = new b.b.a.n.a_2(addNote);
        builder.a.h = "Delete this Note!";
        builder.a.r = true;
        DeleteConfirmListener yesListener = new DeleteConfirmListener(this);
        AlertController.a_2 params = builder.a;
        params.i = "Yes";
        params.k = yesListener;
        CancelDialogClick noListener = new CancelDialogClick(this);
        params.l = "No";
        params.n = noListener;
        builder.a().show();
    }

    public DeleteNoteListener(Add addNote, ArrayList notes, int position)
    {
        this.addNote = addNote;
        this.notes = notes;
        this.position = position;
    }
}
