/*
 * Shows a short "Feedback Sent!" toast on tap, using the application context; this handler itself
 * sends and stores nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.Start;

public class StartFeedbackClickListener implements View.OnClickListener {

    public final Start activity;

    public StartFeedbackClickListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), "Feedback Sent!", Toast.LENGTH_SHORT).show();
    }
}
