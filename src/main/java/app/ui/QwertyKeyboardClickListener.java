/*
 * Switches to the plain qwerty layout, the counterpart of the qwerty1 handler. Here the extra row
 * is hidden, layoutMode becomes 0 and "options" is saved as 1.
 */
package app.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;
import com.obvolix.Voice_to_text.R;

public class QwertyKeyboardClickListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public QwertyKeyboardClickListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        keyboard.optionsPanel.setVisibility(View.GONE);
        CustomkeyboardView.setKeyboardLayout(keyboard, new Keyboard(keyboard.getContext(), R.xml.qwerty));
        // The new Keyboard is stored first and then read back through getKeyboardLayout, so the
        // view shows what the keyboard holds.
        keyboard.keyboardView.setKeyboard(CustomkeyboardView.getKeyboardLayout(keyboard));
        keyboard.extraRow.setVisibility(View.GONE);
        keyboard.keyboardView.setVisibility(View.VISIBLE);
        keyboard.layoutMode = 0;
        // The saved value is the opposite of layoutMode (1 for 0), just as the qwerty1 handler
        // saves 0 for 1; change both handlers together.
        context.getSharedPreferences("options", Context.MODE_PRIVATE).edit().putInt("options", 1).commit();
        if (keyboard.panelOpen) {
            keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
            CustomkeyboardView.getKeyboardListener(keyboard).onPanelToggle(keyboard.panelOpen);
            keyboard.panelOpen = false;
            keyboard.closePanel();
        }
    }
}
