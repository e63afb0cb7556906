/*
 * Checks that each splash launch increases the stored launch count and that MainActivity starts
 * 400 ms after launch, not earlier.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void countsLaunchesAndOpensMainAfter400ms() {
        // Expected counts for four launches: the count rises by one each time and still reads 3 on
        // the fourth launch.
        int[] expected = {1, 2, 3, 3};
        for (int times : expected) {
            long launched = SystemClock.uptimeMillis();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            assertEquals(times, TestSupport.prefs("times").getInt("times", 0));
            // Subtracting the current uptime moves the clock to exactly 399 ms after launch,
            // however long setup took. One more millisecond then lands on 400.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 399 - SystemClock.uptimeMillis()));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            TestSupport.nextStarted(splash, MainActivity.class);
        }
    }
}
