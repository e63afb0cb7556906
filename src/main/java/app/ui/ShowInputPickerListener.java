/*
 * Opens the system keyboard picker from KeyboardSelect after raising the activity's
 * awaitingFocusCheck flag.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obvolix.Voice_to_text.KeyboardSelect;

public class ShowInputPickerListener implements View.OnClickListener {

    public final KeyboardSelect activity;

    public ShowInputPickerListener(KeyboardSelect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the picker opens, so the flag is already true when the picker dialog takes
        // focus; "input_method" below is the value of Context.INPUT_METHOD_SERVICE.
        activity.awaitingFocusCheck = true;
        ((InputMethodManager) activity.getApplicationContext().getSystemService("input_method")).showInputMethodPicker();
    }
}
