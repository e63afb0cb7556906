/*
 * Checks the language list screen: searching narrows LanguageAdapter's entries, a tap on a row
 * stores the chosen name under "lang" in "prefs", and leaving by a choice, the back key or the
 * back button opens Start when the screen got "start" true and MainActivity otherwise. Each of
 * those starts carries an "ad" extra of 2. launch() passes that boolean as its only extra.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LanguageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    private static LanguageChange launch(boolean fromStart) {
        Intent intent = new Intent().putExtra("start", fromStart);
        return Robolectric.buildActivity(LanguageChange.class, intent).setup().get();
    }

    private static void tapRow(LanguageChange screen, int position) {
        // RecyclerView makes view holders only during layout; measure(0, 0) is unspecified in both
        // directions and the 1000 by 1000 layout leaves room for the first rows, so low positions
        // have holders while far ones may return null.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The click goes to the row's lyt_parent view, not to itemView itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lyt_parent).performClick();
    }

    @Test
    public void searchNarrowsTheListAsTypedAndAnEmptyQueryRestoresIt() {
        LanguageChange screen = launch(false);
        LanguageAdapter adapter = (LanguageAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        int all = adapter.getItemCount();
        // Unfiltered, the adapter shows every entry of the screen's language list.
        assertEquals(screen.language.size(), all);
        // setQuery with submit false still fires the text-change callback, so the list is filtered
        // as the user types.
        screen.searchView.setQuery("span", false);
        // Lowercase "span" matches names beginning "Spanish", so the match ignores case, and it
        // yields 20 entries; the loop then checks none of them is anything but a "Spanish ("
        // variant.
        assertEquals(20, adapter.getItemCount());
        for (String name : adapter.languages) {
            assertTrue(name, name.startsWith("Spanish ("));
        }
        screen.searchView.setQuery("", false);
        assertEquals(all, adapter.getItemCount());
    }

    @Test
    public void choosingStoresTheLanguageAndReturnsWhereItCameFrom() {
        LanguageChange fromMain = launch(false);
        tapRow(fromMain, 0);
        assertEquals("Afrikaans (South Africa)", TestSupport.prefs("prefs").getString("lang", ""));
        assertEquals(2, TestSupport.nextStarted(fromMain, MainActivity.class).getIntExtra("ad", 0));
        // One tap must start exactly one screen; a second recorded start here would mean the
        // choice was reported twice.
        assertNull("one tap, one screen", shadowOf(fromMain).getNextStartedActivity());
        // A tap on the row already ticked still reports the choice, once.
        tapRow(fromMain, 0);
        TestSupport.nextStarted(fromMain, MainActivity.class);
        assertNull(shadowOf(fromMain).getNextStartedActivity());
    }

    @Test
    public void backRoutesTheSameWay() {
        LanguageChange fromStart = launch(true);
        // The back key and then the back button on the same instance, each starting its own Start
        // intent.
        fromStart.onBackPressed();
        assertEquals(2, TestSupport.nextStarted(fromStart, Start.class).getIntExtra("ad", 0));
        fromStart.findViewById(R.id.back).performClick();
        assertEquals(2, TestSupport.nextStarted(fromStart, Start.class).getIntExtra("ad", 0));
        LanguageChange fromMain = launch(false);
        fromMain.findViewById(R.id.back).performClick();
        assertEquals(2, TestSupport.nextStarted(fromMain, MainActivity.class).getIntExtra("ad", 0));
    }
}
