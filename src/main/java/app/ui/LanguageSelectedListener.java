/*
 * Language list click handler that stores the chosen name and moves on to the next screen. The
 * target depends on the "start" extra of the Intent that opened LanguageChange: true leads to
 * Start, and false or absent leads to MainActivity. Both routes pass an "ad" extra of 2.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.LanguageChange;
import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Start;

public class LanguageSelectedListener implements LanguageAdapter.LanguageItemListener {

    public final LanguageChange activity;

    public LanguageSelectedListener(LanguageChange activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String text, int position) {
        // commit writes synchronously, so "lang" is already saved when the next activity is
        // launched.
        activity.getSharedPreferences("prefs", Activity.MODE_PRIVATE).edit().putString("lang", text).commit();
        if (activity.getIntent().getBooleanExtra("start", false)) {
            activity.startActivity(new Intent(activity, Start.class).putExtra("ad", 2));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("ad", 2));
        }
    }
}
