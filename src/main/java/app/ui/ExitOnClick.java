/*
 * Click handler that finishes this activity and the activities below it in its task that share its
 * affinity.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;

public class ExitOnClick implements View.OnClickListener {
    public final MainActivity activity;

    public ExitOnClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
