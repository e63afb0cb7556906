package app.ui;

import androidx.appcompat.widget.SearchView;

import com.obvolix.Voice_to_text.LanguageChange;

import java.util.ArrayList;

/**
 * The search box's query listener: as the user types, the adapter shows only the names that
 * contain the typed text, case ignored; an empty query shows them all again.
 */
public class SearchListener implements SearchView.OnQueryTextListener {

    public final LanguageChange activity;
    public final ArrayList items;
    public final LanguageAdapter listAdapter;

    public SearchListener(LanguageChange activity, ArrayList items, LanguageAdapter listAdapter) {
        this.activity = activity;
        this.items = items;
        this.listAdapter = listAdapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ArrayList<String> matches = new ArrayList<>();
        for (Object item : items) {
            if (item.toString().toLowerCase().contains(newText.toLowerCase())) {
                matches.add(item.toString());
            }
        }
        listAdapter.languages = matches;
        listAdapter.notifyDataSetChanged();
        return true;
    }
}
