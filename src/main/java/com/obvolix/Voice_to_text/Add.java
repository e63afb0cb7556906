package com.obvolix.Voice_to_text;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DeleteNoteListener;
import app.ui.NoteListType;
import app.ui.OpenNotepadClick;
import app.ui.SaveNoteClick;
import app.ui.WordEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Note editor. "chk" = 1 opens an empty note; otherwise "value" is the position of the saved note
 * to edit. The notes are the JSON list under "data" in "data".
 */
public class Add extends AppCompatActivity {

    public EditText wordInput;
    public EditText translationInput;
    public int mode;
    public ArrayList<WordEntry> notes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false)) {
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_add);

        wordInput = findViewById(R.id.word);
        translationInput = findViewById(R.id.text);
        mode = getIntent().getIntExtra("chk", 0);
        int position = getIntent().getIntExtra("value", 0);

        String json = getSharedPreferences("data", MODE_PRIVATE).getString("data", null);
        notes = json != null ? new Gson().fromJson(json, new NoteListType(this).getType()) : new ArrayList<WordEntry>();

        View delete = findViewById(R.id.delete);
        if (mode != 1) {
            wordInput.setText(notes.get(position).word);
            translationInput.setText(notes.get(position).translation);
        } else {
            // A new note has no saved position to delete.
            delete.setVisibility(View.GONE);
        }

        findViewById(R.id.save).setOnClickListener(new SaveNoteClick(this, notes, position));
        delete.setOnClickListener(new DeleteNoteListener(this, notes, position));
        findViewById(R.id.back).setOnClickListener(new OpenNotepadClick(this));
    }
}
