/*
 * Click handler on the Add screen that opens the notepad screen through
 * AppUtils.startActivityOfClass, without saving the inputs.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Add;
import com.obvolix.Voice_to_text.Notepad;

import app.util.AppUtils;

public class OpenNotepadClick implements View.OnClickListener {
    public final Add add;

    public OpenNotepadClick(Add add) {
        this.add = add;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startActivityOfClass(add, Notepad.class);
    }
}
