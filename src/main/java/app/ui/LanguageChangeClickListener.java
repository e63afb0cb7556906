package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;
import com.obvolix.Voice_to_text.LanguageChange;

public class LanguageChangeClickListener implements View.OnClickListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public LanguageChangeClickListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The panel is closed before leaving, and the listener is told the open state. context
        // must implement KeyboardListener for the cast.
        if (keyboard.panelOpen) {
            keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
            CustomkeyboardView.getKeyboardListener(keyboard).onPanelToggle(keyboard.panelOpen);
            keyboard.panelOpen = false;
            keyboard.closePanel();
        }
        // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
        context.startActivity(new Intent(context, LanguageChange.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
