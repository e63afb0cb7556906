/*
 * Key handler that appends "@" to the Start screen's textInput on each click.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class AtKeyListener implements View.OnClickListener {

    public final Start activity;

    public AtKeyListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rebuilds the whole string, so the character always lands at the end, not at the cursor.
        activity.textInput.setText(activity.textInput.getText().toString() + "@");
    }
}
