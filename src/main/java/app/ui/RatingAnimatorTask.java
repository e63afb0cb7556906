/*
 * Runnable that animates a rating bar and then sets MainActivity.exitDialogShown. The bar goes
 * from 1 to 5 stars and then to 0, and this pass runs twice. Every step is followed by a 100 ms
 * sleep on the thread that calls run, so the sweep blocks that thread for twelve pauses, about 1.2
 * seconds. The flag is written from that same thread.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.obvolix.Voice_to_text.MainActivity;

public class RatingAnimatorTask implements Runnable {
public final MainActivity activity;
/**
 * Stored so the task can be posted and run later; run passes it to animateBar.
 */
public final AppCompatRatingBar bar;


     public RatingAnimatorTask(MainActivity activity, AppCompatRatingBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** Steps the rating bar through every star value twice, then marks the animation done. */
    public void animateBar(AppCompatRatingBar bar) {
        // The first pass goes 1, 2, 3, 4, 5, then 0 at the step below.
        bar.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // An interrupt only cuts this one pause short; sleep clears the interrupt status when
            // it throws, so the later pauses still last 100 ms.
            e.printStackTrace();
        }
        bar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        bar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
        }
        bar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        bar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e5) {
            e5.printStackTrace();
        }
        // Clearing to 0 ends the first pass, so the second pass grows again from no stars.
        bar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e6) {
            e6.printStackTrace();
        }
        // The second pass repeats the first exactly: 1 through 5, then 0.
        bar.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e7) {
            e7.printStackTrace();
        }
        bar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e8) {
            e8.printStackTrace();
        }
        bar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e9) {
            e9.printStackTrace();
        }
        bar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e10) {
            e10.printStackTrace();
        }
        bar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e11) {
            e11.printStackTrace();
        }
        // The bar ends empty, so the user starts rating from zero stars once the flag below is
        // set.
        bar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e12) {
            e12.printStackTrace();
        }
        // Set only after the last step, so MainRatingListener ignores the sweep's own changes.
        this.activity.exitDialogShown = true;
    }

    @Override
    public void run() {
        animateBar(this.bar);
    }
}
