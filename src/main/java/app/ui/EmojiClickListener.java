/*
 * Reports a tap on an emoji button to the adapter's listener, reading the emoji again from the
 * adapter's list at the stored position.
 */
package app.ui;

import android.view.View;

public class EmojiClickListener implements View.OnClickListener {
    public final int position;
    public final EmojiAdapter owner;

    public EmojiClickListener(EmojiAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The check happens at click time, so a listener set after binding still receives taps.
        if (owner.listener != null) {
            owner.listener.onItemClick(view, owner.emojis.get(position), position);
        }
    }
}
