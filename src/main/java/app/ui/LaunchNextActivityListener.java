/*
 * Click handler that leaves LanguageChange without saving a language, using the same routing as
 * LanguageSelectedListener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.LanguageChange;
import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Start;

public class LaunchNextActivityListener implements View.OnClickListener {

    public final LanguageChange activity;

    public LaunchNextActivityListener(LanguageChange activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing "start" extra counts as false, so the default destination is MainActivity;
        // both branches pass "ad" = 2.
        if (activity.getIntent().getBooleanExtra("start", false)) {
            activity.startActivity(new Intent(activity, Start.class).putExtra("ad", 2));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("ad", 2));
        }
    }
}
