/*
 * Click handler that only shows a short "Feedback Sent!" toast. It uses the application context,
 * so the toast holds no reference to the activity.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.MainActivity;

public class FeedbackToastClick implements View.OnClickListener {
public final MainActivity activity;

        public FeedbackToastClick(MainActivity main) {
        activity=main;
        }

@Override
public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(),"Feedback Sent!",Toast.LENGTH_SHORT).show();
        }
        }
