/*
 * Drives the notepad screen under Robolectric. One test commits saved notes to shared preferences
 * before launch, then checks the two-column grid, the row texts and that tapping a row opens Add.
 * The other test starts with nothing saved and checks the add, share and back actions.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotepadTest {

    /**
     * Measures and lays the grid out on a 1000 by 1000 area so RecyclerView binds row holders;
     * before a layout pass findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsSavedNotesInTwoColumnsAndTapOpensAddOnIt() {
        // Notes are a JSON array of word and translation pairs under key data. They are committed
        // before the activity is built because the grid already holds both items straight after
        // setup.
        TestSupport.prefs("data").edit().putString("data",
                "[{\"word\":\"first\",\"translation\":\"one\"},{\"word\":\"second\",\"translation\":\"two\"}]").commit();
        Notepad notepad = Robolectric.buildActivity(Notepad.class).setup().get();
        RecyclerView grid = notepad.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        View second = row(grid, 1);
        assertEquals("second", ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertEquals("two", ((TextView) second.findViewById(R.id.text)).getText().toString());
        second.findViewById(R.id.lyt_parent).performClick();
        // The tapped row's position is passed to Add in the value extra, so the second note sends
        // 1.
        assertEquals(1, TestSupport.nextStarted(notepad, Add.class).getIntExtra("value", -1));
    }

    @Test
    public void emptyNotepadAddShareAndBack() {
        Notepad notepad = Robolectric.buildActivity(Notepad.class).setup().get();
        // With nothing saved, no adapter is attached at all, not an empty one.
        assertNull(((RecyclerView) notepad.findViewById(R.id.recyclerView)).getAdapter());
        notepad.findViewById(R.id.add).performClick();
        // A new note is opened with chk set to 1; the fallback of 0 makes a missing extra fail.
        assertEquals(1, TestSupport.nextStarted(notepad, Add.class).getIntExtra("chk", 0));
        notepad.findViewById(R.id.share).performClick();
        Intent share = shadowOf(notepad).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obvolix.Voice_to_text"));
        notepad.onBackPressed();
        TestSupport.nextStarted(notepad, MainActivity.class);
        notepad.findViewById(R.id.back).performClick();
        TestSupport.nextStarted(notepad, MainActivity.class);
    }
}
