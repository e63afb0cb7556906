/*
 * Click handler that forwards a tap to the Start screen's language spinner, so the spinner opens
 * as if tapped directly.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class ProxyClickListener implements View.OnClickListener {
    public final Start start;

    public ProxyClickListener(Start start) {
        this.start = start;
    }

    @Override
    public void onClick(View v) {
        start.languageSpinner.performClick();
    }
}
