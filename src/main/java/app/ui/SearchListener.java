package app.ui;

import androidx.appcompat.widget.SearchView;

import com.obvolix.Voice_to_text.LanguageChange;

import java.util.ArrayList;

/**
 * Only holds the activity, item list and adapter. This class declares no methods of its own.
 */
public class SearchListener implements SearchView.c_2 {

    public final LanguageChange activity;
    public final ArrayList items;
    public final LanguageAdapter listAdapter;

    public SearchListener(LanguageChange activity, ArrayList items, LanguageAdapter listAdapter) {
        this.activity = activity;
        this.items = items;
        this.listAdapter = listAdapter;
    }
}
