/*
 * Opens the Notepad screen from MainActivity through AppUtils.startActivityOfClass when the bound
 * view is clicked.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Notepad;

public class NotepadOpenListener implements View.OnClickListener {

    public final MainActivity activity;

    public NotepadOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startActivityOfClass(activity, Notepad.class);
    }
}
