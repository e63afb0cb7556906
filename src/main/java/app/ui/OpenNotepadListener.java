/*
 * Click handler on the Start screen that opens the Notepad screen through
 * AppUtils.startActivityOfClass and keeps no state other than the activity.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Notepad;
import com.obvolix.Voice_to_text.Start;

public class OpenNotepadListener implements View.OnClickListener
{
    public final Start activity;

    @Override
    public void onClick(View v)
    {
        AppUtils.startActivityOfClass(activity, Notepad.class);
    }

    public OpenNotepadListener(Start activity)
    {
        this.activity = activity;
    }
}
