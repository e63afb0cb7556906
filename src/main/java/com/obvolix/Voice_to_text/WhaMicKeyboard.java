package com.obvolix.Voice_to_text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * The voice keyboard's input method service. Keys are committed to the input connection handed
 * to the CustomkeyboardView; the voice panel runs the Speech service, whose "SENDMESSAGE"
 * broadcasts carry the recognised text in "message" and its end in "stop".
 */
public class WhaMicKeyboard extends InputMethodService
        implements CustomkeyboardView.KeyboardListener, KeyboardView.OnKeyboardActionListener {

    public CustomkeyboardView inputView;

    public final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // An empty partial carries no text.
            if (!TextUtils.isEmpty(message)) {
                inputView.inputConnection.commitText(message, 1);
            }
            // Speech has stopped itself: an open panel closes as the panel key closes it.
            if (intent.getBooleanExtra("stop", false) && inputView.panelOpen) {
                inputView.findViewById(R.id.panelKey).performClick();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("SENDMESSAGE");
        // From API 33 a receiver must say whether other apps may reach it; Speech is this app's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, filter);
        }
    }

    @Override
    public View onCreateInputView() {
        inputView = new CustomkeyboardView(this);
        inputView.keyboardView.setOnKeyboardActionListener(this);
        return inputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        inputView.inputConnection = getCurrentInputConnection();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onKeyClick(int code) {
        // The keys' own listeners do the editing; the service has nothing to add.
    }

    @Override
    public void onPanelToggle(boolean wasOpen) {
        if (wasOpen) {
            stopService(new Intent(this, Speech.class));
        } else {
            startService(new Intent(this, Speech.class));
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            inputView.inputConnection.deleteSurroundingText(1, 0);
        } else if (primaryCode == 10) {
            inputView.inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            inputView.inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            inputView.inputConnection.commitText(String.valueOf((char) primaryCode), 1);
        }
    }

    @Override
    public void onPress(int primaryCode) {}

    @Override
    public void onRelease(int primaryCode) {}

    @Override
    public void onText(CharSequence text) {}

    @Override
    public void swipeLeft() {}

    @Override
    public void swipeRight() {}

    @Override
    public void swipeDown() {}

    @Override
    public void swipeUp() {}
}
