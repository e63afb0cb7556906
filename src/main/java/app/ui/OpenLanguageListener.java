/*
 * Opens the language selection screen from the Start screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.LanguageChange;
import com.obvolix.Voice_to_text.Start;

public class OpenLanguageListener implements View.OnClickListener
{
    public final Start activity;

    @Override
    public void onClick(View v)
    {
        // Adds a boolean extra named start set to true, which the language screen can read to
        // learn how it was opened.
        activity.startActivity(new Intent(activity, LanguageChange.class)
                .putExtra("start", true));
    }

    public OpenLanguageListener(Start activity)
    {
        this.activity = activity;
    }
}
