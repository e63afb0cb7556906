/*
 * Switches the custom keyboard to the qwerty1 layout. It hides the options panel, shows the key
 * view and the extra row, installs a new Keyboard from R.xml.qwerty1, saves 0 under "options" and
 * sets layoutMode to 1.
 */
package app.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;
import com.obvolix.Voice_to_text.R;

public class Qwerty1KeyboardClickListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public Qwerty1KeyboardClickListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        keyboard.optionsPanel.setVisibility(View.GONE);
        keyboard.keyboardView.setVisibility(View.VISIBLE);
        keyboard.extraRow.setVisibility(View.VISIBLE);
        keyboard.extraRow.setVisibility(View.VISIBLE);
        CustomkeyboardView.setKeyboardLayout(keyboard, new Keyboard(keyboard.getContext(), R.xml.qwerty1));
        // commit() writes synchronously, so the saved choice is stored before the click returns.
        context.getSharedPreferences("options", Context.MODE_PRIVATE).edit().putInt("options", 0).commit();
        keyboard.keyboardView.setKeyboard(CustomkeyboardView.getKeyboardLayout(keyboard));
        keyboard.layoutMode = 1;
        // An open panel is closed and the listener is told its previous state, the same steps the
        // toggle button uses to close.
        if (keyboard.panelOpen) {
            keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
            CustomkeyboardView.getKeyboardListener(keyboard).onPanelToggle(keyboard.panelOpen);
            keyboard.panelOpen = false;
            keyboard.closePanel();
        }
    }
}
