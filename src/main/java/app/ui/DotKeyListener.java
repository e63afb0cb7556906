/*
 * Key handler that passes a fixed integer code to CustomkeyboardView.setText on each click; the
 * view decides what text that produces.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class DotKeyListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;

    public DotKeyListener(CustomkeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.setText(46);
    }
}
