/*
 * Opens the KeyboardSelect screen from MainActivity through AppUtils.startActivityOfClass when the
 * bound view is clicked.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.KeyboardSelect;
import com.obvolix.Voice_to_text.MainActivity;

public class KeyboardSelectListener implements View.OnClickListener {

    public final MainActivity activity;

    public KeyboardSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startActivityOfClass(activity, KeyboardSelect.class);
    }
}
