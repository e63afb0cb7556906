/*
 * Key handler that passes its own fixed integer code to CustomkeyboardView.setText on each click,
 * like DotKeyListener.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class SpaceKeyListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;

    public SpaceKeyListener(CustomkeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.setText(32);
    }
}
