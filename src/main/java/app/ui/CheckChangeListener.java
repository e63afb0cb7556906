/*
 * Forwards a checkbox change in the language list to the adapter's listener. It passes the
 * language found at the position that was fixed when the row was bound.
 */
package app.ui;

import android.widget.CompoundButton;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set at bind time and used to look the language up again when the box changes.
     */
    public final int position;
    public final LanguageAdapter owner;

    public CheckChangeListener(LanguageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    void handleCheckedChange(int position, CompoundButton buttonView, boolean isChecked) {
        // The event is reported whether the box became checked or unchecked; a null listener drops
        // it.
        if (this.owner.listener != null) {
            this.owner.listener.onItemClick(buttonView, this.owner.languages.get(position), position);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheckedChange(this.position, buttonView, isChecked);
    }
}
