/*
 * Checks whether the app's keyboard is the current default input method. If so it opens
 * LanguageChange; otherwise it shows a long toast asking the user to select it. Settings here is
 * android.provider.Settings, not the app's Settings activity.
 */
package app.ui;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.KeyboardSelect;
import com.obvolix.Voice_to_text.LanguageChange;

public class KeyboardCheckListener implements View.OnClickListener {

    public final KeyboardSelect activity;

    public KeyboardCheckListener(KeyboardSelect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This secure setting holds the component name of the current default keyboard; the check
        // below is a substring test for the keyboard's name within it.
        String enabledInputMethods = Settings.Secure.getString(activity.getContentResolver(),
                "default_input_method");
        if (enabledInputMethods.contains("WhaMicKeyboard")) {
            AppUtils.startActivityOfClass(activity, LanguageChange.class);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Select WhaMic Keyboard!", Toast.LENGTH_LONG).show();
        }
    }
}
