/*
 * Key handler that deletes the last character of the Start screen's textInput.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class BackspaceKeyListener implements View.OnClickListener{

    public final Start activity;

    public BackspaceKeyListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: "abc" becomes "ab". Empty text makes substring(0, -1) throw; the catch swallows
        // it, so the text stays empty.
        try {
            String text = activity.textInput.getText().toString();
            activity.textInput.setText(text.substring(0, text.length() - 1));
        } catch (Exception ignored) {
        }
    }
}
