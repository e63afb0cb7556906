/*
 * Sets MainActivity's backPressedOnce field back to false when run.
 */
package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class ResetFlagTask implements Runnable {

    public final MainActivity activity;

    public ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
