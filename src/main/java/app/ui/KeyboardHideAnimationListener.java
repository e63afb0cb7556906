/*
 * Calls openPanel once the keyboard's animation has finished, so the panel opens only after the
 * motion ends; start and repeat events do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardHideAnimationListener implements Animation.AnimationListener {

    public final CustomkeyboardView keyboard;

    public KeyboardHideAnimationListener(CustomkeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        keyboard.openPanel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
