/*
 * Plays a scripted animation on a rating bar: it steps from 1 to 5 stars, drops to 0 and repeats
 * once, twelve steps in all with a 100 ms sleep after each. Then it sets the activity's
 * reviewPending flag. The sleeps block whichever thread runs it, for about 1.2 s in total.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.obvolix.Voice_to_text.Start;

public class RatingAnimationRunnable implements Runnable {

    public final Start activity;
    public final AppCompatRatingBar ratingBar;

    public RatingAnimationRunnable(Start activity, AppCompatRatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void run() {
        ratingBar.setRating(1.0f);
        try {
            // An interrupt only prints a stack trace and the sequence carries on.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        ratingBar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
        }
        ratingBar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        ratingBar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e5) {
            e5.printStackTrace();
        }
        // Back to 0 before the second pass, so the bar visibly starts over.
        ratingBar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e6) {
            e6.printStackTrace();
        }
        ratingBar.setRating(1.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e7) {
            e7.printStackTrace();
        }
        ratingBar.setRating(2.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e8) {
            e8.printStackTrace();
        }
        ratingBar.setRating(3.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e9) {
            e9.printStackTrace();
        }
        ratingBar.setRating(4.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e10) {
            e10.printStackTrace();
        }
        ratingBar.setRating(5.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e11) {
            e11.printStackTrace();
        }
        // Ends at 0, leaving the bar empty for the user's own rating.
        ratingBar.setRating(0.0f);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e12) {
            e12.printStackTrace();
        }
        // Set only after the final reset, so StartRatingChangeListener, which acts only while this
        // is true, ignores the scripted changes above if the flag was false before they began.
        activity.reviewPending = true;
    }
}
