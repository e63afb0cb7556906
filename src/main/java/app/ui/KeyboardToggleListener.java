package app.ui;

import android.content.Context;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardToggleListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public KeyboardToggleListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A false result from isToggleBarHidden shows the bar; true hides it.
        if(!CustomkeyboardView.isToggleBarHidden(keyboard)){
            keyboard.toggleBar.setVisibility(View.VISIBLE);

        } else {
            keyboard.toggleBar.setVisibility(View.GONE);
        }
        // The listener is fetched from context on each click, so context must implement
        // KeyboardListener or the cast throws. It is told the panel state from before the
        // flip.
        if (keyboard.panelOpen){
            keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
            CustomkeyboardView.getKeyboardListener(keyboard).onPanelToggle(keyboard.panelOpen);
            keyboard.panelOpen = false;
            keyboard.closePanel();
        } else {
            keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
            CustomkeyboardView.getKeyboardListener(keyboard).onPanelToggle(keyboard.panelOpen);
            keyboard.panelOpen = true;
            keyboard.openPanel();
        }
    }
}
