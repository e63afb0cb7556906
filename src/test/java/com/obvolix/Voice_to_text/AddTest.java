/*
 * Drives the note editor Add under Robolectric and checks what it writes to the "data" preferences
 * and which screen it opens next. Notes are stored as a JSON array of word/translation objects,
 * and saved() reads that array back through Gson with the type NoteListType gives, so assertions
 * see the list Add wrote. Each test opens Add through open() with one int extra: "chk" in the
 * new-note and back tests, or "value" naming the index of an existing note. answerDelete() presses
 * delete, answers the confirm dialog, and idles the main looper so the answer's work has run
 * before preferences are read.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ui.NoteListType;
import app.ui.WordEntry;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddTest {
    /**
     * Two notes in the stored JSON form: index 0 is "one"/"first" and index 1 is "two"/"second",
     * the entries the "value" extra picks in the edit and delete tests.
     */
    private static final String TWO_NOTES =
            "[{\"word\":\"one\",\"translation\":\"first\"},{\"word\":\"two\",\"translation\":\"second\"}]";

    private static ArrayList<WordEntry> saved() {
        // Reads and parses the stored string afresh on every call, so each assertion sees the
        // current preference value and not an earlier snapshot.
        return new Gson().fromJson(TestSupport.prefs("data").getString("data", null), new NoteListType(null).getType());
    }

    private static Add open(String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Add.class).putExtra(extra, value);
        // setup() runs the activity through create, start, resume and visible, so its fields exist
        // and any prefilled text is in place before the test reads them.
        return Robolectric.buildActivity(Add.class, intent).setup().get();
    }

    private static EditText field(Add add, int id) {
        return add.findViewById(id);
    }

    private static AlertDialog answerDelete(Add add, int button) {
        add.findViewById(R.id.delete).performClick();
        // The delete click is expected to show an androidx AlertDialog; if the latest dialog is of
        // another kind the cast throws and the test fails there.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // A dialog button's handling can go through the main looper's queue, so idling runs it
        // before the caller checks preferences or started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void savedNewNoteShowsInNotepad() {
        Add add = open("chk", 1);
        field(add, R.id.word).setText("Shopping");
        field(add, R.id.text).setText("milk, bread");
        add.findViewById(R.id.save).performClick();

        Intent next = TestSupport.nextStarted(add, Notepad.class);
        // Notepad is built from the intent Add started, so the note takes the real route: saved by
        // Add, then expected as the only item in Notepad's adapter.
        Notepad notepad = Robolectric.buildActivity(Notepad.class, next).setup().get();
        assertEquals(1, notepad.adapter.getItemCount());
        assertEquals("Shopping", notepad.adapter.albums.get(0).word);
        assertEquals("milk, bread", notepad.adapter.albums.get(0).translation);
    }

    @Test
    public void editedNoteStartsFilledAndIsSavedInPlace() {
        // commit() writes synchronously, so the two notes are stored before Add reads them while
        // it is created.
        TestSupport.prefs("data").edit().putString("data", TWO_NOTES).commit();
        Add add = open("value", 1);
        assertEquals("two", field(add, R.id.word).getText().toString());
        assertEquals("second", field(add, R.id.text).getText().toString());

        field(add, R.id.text).setText("changed");
        add.findViewById(R.id.save).performClick();

        TestSupport.nextStarted(add, Notepad.class);
        // Saving in place keeps the list at two entries and index 1 keeps its word with only the
        // translation changed; appending instead would make the size 3.
        assertEquals(2, saved().size());
        assertEquals("two", saved().get(1).word);
        assertEquals("changed", saved().get(1).translation);
    }

    @Test
    public void deleteRemovesTheNoteAfterYes() {
        TestSupport.prefs("data").edit().putString("data", TWO_NOTES).commit();
        Add add = open("value", 0);
        answerDelete(add, DialogInterface.BUTTON_POSITIVE);

        // With "value" 0 the first entry "one" is removed, so the single remaining entry is "two",
        // now at index 0.
        assertEquals(1, saved().size());
        assertEquals("two", saved().get(0).word);
        TestSupport.nextStarted(add, Notepad.class);
    }

    @Test
    public void deleteKeepsTheNoteAfterNo() {
        TestSupport.prefs("data").edit().putString("data", TWO_NOTES).commit();
        Add add = open("value", 0);
        AlertDialog dialog = answerDelete(add, DialogInterface.BUTTON_NEGATIVE);

        assertFalse(dialog.isShowing());
        // The stored string must equal the seeded JSON exactly, which shows the No answer wrote
        // nothing, not even the same list serialized again.
        assertEquals(TWO_NOTES, TestSupport.prefs("data").getString("data", null));
        // No answer leaves Add open: no activity start is recorded.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void backReturnsToNotepad() {
        Add add = open("chk", 1);
        add.findViewById(R.id.back).performClick();
        TestSupport.nextStarted(add, Notepad.class);
    }
}
