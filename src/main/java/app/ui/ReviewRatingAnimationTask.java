/*
 * Runnable that animates a rating bar and then sets MainActivity.rateDialogShown. It steps the bar
 * 1, 2, 3, 4, 5, 0 and runs that pass twice, sleeping 100 ms after each step. That is twelve
 * sleeps, about 1.2 seconds, during which the thread that calls run is blocked.
 * ReviewRatingListener depends on the flag being set last.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.obvolix.Voice_to_text.MainActivity;

public class ReviewRatingAnimationTask implements Runnable {
    public final MainActivity activity;
    /**
     * Held so the task can run later; run hands it to animateBar.
     */
    public final AppCompatRatingBar bar;

    public ReviewRatingAnimationTask(MainActivity activity, AppCompatRatingBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** Steps the rating bar through every star value twice, then enables rating handling. */
    public void animateBar(AppCompatRatingBar r1) {
        // The first pass climbs one star per step and resets to 0 after five.
        r1.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // A caught interrupt shortens only this pause; the thrown exception clears the
            // interrupt status, so the remaining sleeps run in full.
            e.printStackTrace();
        }

        r1.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }

        r1.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
        }

        r1.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }

        r1.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e5) {
            e5.printStackTrace();
        }

        // The 0 step clears the bar between passes, so the second pass visibly starts from empty.
        r1.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e6) {
            e6.printStackTrace();
        }

        // The second pass has the same six steps as the first.
        r1.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e7) {
            e7.printStackTrace();
        }

        r1.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e8) {
            e8.printStackTrace();
        }

        r1.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e9) {
            e9.printStackTrace();
        }

        r1.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e10) {
            e10.printStackTrace();
        }

        r1.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e11) {
            e11.printStackTrace();
        }

        // The sweep ends with no stars, so a user's first real rating starts from an empty bar.
        r1.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e12) {
            e12.printStackTrace();
        }

        // ReviewRatingListener acts only once this is true, so it ignores the rating changes made
        // during the sweep.
        activity.rateDialogShown = true;
        return;
    }

    @Override
    public void run() {
        this.animateBar(this.bar);
        return;
    }
}
