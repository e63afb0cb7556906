/*
 * Passes the fixed code 63 to the keyboard's setText on each tap, with no listener call and no
 * panel change.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class QuestionMarkClickListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;

    public QuestionMarkClickListener(CustomkeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.setText(63);
    }
}
