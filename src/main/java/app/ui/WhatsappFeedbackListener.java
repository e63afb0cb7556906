/*
 * Click handler on the Whatsapp screen that shows a short "Feedback Sent!" toast, as
 * FeedbackToastListener does on Settings.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.Whatsapp;

public class WhatsappFeedbackListener implements View.OnClickListener {

    public final Whatsapp activity;

    public WhatsappFeedbackListener(Whatsapp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), "Feedback Sent!",Toast.LENGTH_SHORT).show();
    }
}
