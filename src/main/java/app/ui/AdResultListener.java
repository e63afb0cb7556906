package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

import c.e.b.a.a.e.b_2;
import c.e.b.a.a.e.c_2;

/**
 * Receives the result and ignores it. The activity argument is not stored.
 */
public class AdResultListener implements c_2 {

    public AdResultListener(MainActivity activity) {
    }

    @Override
    public void a(b_2 result) {
    }
}
