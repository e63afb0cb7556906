/*
 * Cancel handler for recording. It hides the animation, shows the voice button again and cancels
 * the running speech recognizer, so no result is delivered.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class ResetViewListener implements View.OnClickListener
{
    public final Start activity;

    @Override
    public void onClick(View v)
    {
        activity.animationView.setVisibility(View.GONE);
        activity.voiceButton.setVisibility(View.VISIBLE);
        activity.speechRecognizer.cancel();
    }

    public ResetViewListener(Start activity)
    {
        this.activity = activity;
    }
}
