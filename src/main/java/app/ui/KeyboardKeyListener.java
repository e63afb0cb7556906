/*
 * Enter-key handler for the custom keyboard. It notifies the keyboard listener with key code 0,
 * then sends an Enter press and release through the keyboard's input connection.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardKeyListener implements View.OnClickListener
{
    public final CustomkeyboardView keyboardView;
    public final Context context;

    @Override
    public void onClick(View v)
    {
        // The context is cast to the listener interface on every click, so it must implement
        // CustomkeyboardView.KeyboardListener or this line throws a ClassCastException.
        keyboardView.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
        CustomkeyboardView.getKeyboardListener(keyboardView).onKeyClick(0);
        // A down event followed by an up event makes one complete key press.
        keyboardView.inputConnection.sendKeyEvent(new KeyEvent(
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        keyboardView.inputConnection.sendKeyEvent(new KeyEvent(
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    public KeyboardKeyListener(CustomkeyboardView parent, Context context)
    {
        keyboardView = parent;
        this.context = context;
    }
}
