/*
 * Handles a backspace tap on the custom keyboard. It first reports a key click to the keyboard's
 * listener, then either deletes one character before the cursor or clears the current selection.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class BackspaceClickListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public BackspaceClickListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // context must implement KeyboardListener or this cast throws ClassCastException.
        keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
        CustomkeyboardView.getKeyboardListener(keyboard).onKeyClick(0);
        // A null or empty selection both count as nothing selected.
        if (TextUtils.isEmpty(keyboard.inputConnection.getSelectedText(0))) {
            keyboard.inputConnection.deleteSurroundingText(1, 0);
        } else {
            keyboard.inputConnection.commitText("", 1);
        }
    }
}
