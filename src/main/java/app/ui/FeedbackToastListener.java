/*
 * Click handler on the Settings screen that shows a short "Feedback Sent!" toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.Settings;

public class FeedbackToastListener implements View.OnClickListener {

    public final Settings settings;

    public FeedbackToastListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // The toast is the only effect of the click in this class.
        Toast.makeText(settings.getApplicationContext(),"Feedback Sent!",Toast.LENGTH_SHORT).show();
    }
}
