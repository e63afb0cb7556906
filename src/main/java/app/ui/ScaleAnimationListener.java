/*
 * When the watched animation ends, attaches the stored ScaleAnimation to MainActivity's start
 * button and starts it. If this listener is registered on that same animation, each end restarts
 * it and the button pulses in a continuous loop.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.obvolix.Voice_to_text.MainActivity;

public class ScaleAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;
    public final ScaleAnimation animation;

    public ScaleAnimationListener(MainActivity activity, ScaleAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation1) {

    }

    @Override
    public void onAnimationEnd(Animation animation1) {
        // setAnimation only attaches the animation to the button; the start call that follows is
        // what begins playback.
        activity.startButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation1) {

    }
}
