package app.ui;

import android.view.View;

public class RowClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageHolder holder;
    public final int position;
    public final LanguageAdapter owner;

    public RowClickListener(LanguageAdapter owner, LanguageAdapter.LanguageHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    public void handleClick(LanguageAdapter.LanguageHolder holder, int position, View v) {
        // Ticking an unticked box fires its CheckChangeListener, which reports the tap; only a
        // box that was already ticked is reported here, so one tap reaches onItemClick once.
        boolean wasChecked = holder.checkBox.isChecked();
        holder.checkBox.setChecked(true);
        // With no listener set, the tap only ticks the box.
        if (wasChecked && this.owner.listener != null) {
            this.owner.listener.onItemClick(v, this.owner.languages.get(position), position);
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(this.holder, this.position, v);
    }
}
