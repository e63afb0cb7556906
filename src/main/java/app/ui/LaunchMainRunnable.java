/*
 * Runnable that starts the main activity from the splash screen, adding the boolean extra "intent"
 * set to true. It does not finish the splash screen.
 */
package app.ui;

import android.content.Intent;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Splash;

public class LaunchMainRunnable implements Runnable {
    public final Splash splash;

    public LaunchMainRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class).putExtra("intent", true));
    }
}
