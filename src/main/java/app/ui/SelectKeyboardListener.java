/*
 * Sends the user to the system input method settings, after a long toast telling them to enable
 * the app's keyboard and set it as default.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.KeyboardSelect;

public class SelectKeyboardListener implements View.OnClickListener {

    public final KeyboardSelect activity;

    public SelectKeyboardListener(KeyboardSelect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "Select WhaMic Keyboard And set it as default", Toast.LENGTH_LONG).show();
        Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK launches the settings screen in its own task rather than on this
        // activity's stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
