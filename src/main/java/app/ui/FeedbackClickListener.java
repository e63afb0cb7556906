/*
 * Shows a short "Feedback Sent!" toast through the application context when the bound view is
 * clicked; the click has no other effect here.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.MainActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "Feedback Sent!", Toast.LENGTH_SHORT).show();
    }
}
