/*
 * Animates a rating bar on the Settings screen and then unlocks it for real input. run sets
 * ratings 1, 2, 3, 4, 5, 0 and repeats that cycle, pausing 100 ms after each of the 12 steps,
 * about 1.2 s in all. It finally sets settings.reviewDone, which RatingChangeListener checks
 * before acting.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.obvolix.Voice_to_text.Settings;

public class SettingsRatingAnimationRunnable implements Runnable {

    public final Settings settings;
    public final AppCompatRatingBar ratingBar;

    public SettingsRatingAnimationRunnable(Settings settings, AppCompatRatingBar ratingBar) {
        this.settings = settings;
        this.ratingBar = ratingBar;
    }

    // Steps the rating bar through its values twice, then lets rating changes take effect.
    @Override
    public void run() {
        // Each setRating fires the bar's change listener; reviewDone is still false here, so
        // RatingChangeListener ignores these steps.
        ratingBar.setRating(1.0f);
        try {
            // Thread.sleep blocks whichever thread runs this. An interrupt only prints a stack
            // trace: the exception clears the interrupt status, so the remaining sleeps still wait
            // and the sequence always finishes.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Ends the first cycle at 0, so the second cycle starts again from an empty bar.
        ratingBar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Set after the final reset to 0, so every animated value, including the 4 and 5 steps,
        // arrives while the gate is still closed.
        settings.reviewDone = true;
    }
}
