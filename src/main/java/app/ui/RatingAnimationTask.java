/*
 * Animates a rating bar on the Whatsapp screen by stepping it through 1 to 5 stars and then to 0,
 * twice, with a 100 ms pause after each of the twelve steps. After the last step it sets the
 * activity's ratingReady flag. WhatsappRatingListener acts only once that flag is true, and
 * RatingBar notifies its change listener for programmatic setRating calls too, so this ordering
 * keeps the demo steps from being treated as a user rating.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.obvolix.Voice_to_text.Whatsapp;

public class RatingAnimationTask implements Runnable {

    public final Whatsapp activity;
    public final AppCompatRatingBar ratingBar;

    public RatingAnimationTask(Whatsapp activity, AppCompatRatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void run() {
        // The twelve 100 ms sleeps block the running thread for about 1.2 s in all, so running
        // this on the UI thread would freeze the screen for that time.
        ratingBar.setRating(1);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(2);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(3);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(4);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(5);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(0);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(1);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(2);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(3);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(4);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(5);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ratingBar.setRating(0);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This is set only after the bar is back at 0, so every earlier step reached the listener
        // while it was still inactive.
        activity.ratingReady = true;
    }
}
