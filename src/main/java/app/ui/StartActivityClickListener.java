/*
 * Moves from the Start screen to MainActivity on tap through AppUtils.startActivityOfClass; Start
 * is not finished here, so it stays on the back stack.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Start;

public class StartActivityClickListener implements View.OnClickListener {

    public final Start activity;

    public StartActivityClickListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startActivityOfClass(activity, MainActivity.class);
    }
}
