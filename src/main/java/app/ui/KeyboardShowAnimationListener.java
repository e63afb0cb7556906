/*
 * Calls the keyboard's onPanelAnimationEnd when its animation finishes, so follow-up work waits
 * until the motion is over; start and repeat events do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardShowAnimationListener implements Animation.AnimationListener {

    public final CustomkeyboardView keyboard;

    public KeyboardShowAnimationListener(CustomkeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        keyboard.onPanelAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
