/*
 * Emoji list click handler that appends the clicked item's HTML-decoded text to the end of the
 * Start screen's textInput.
 */
package app.ui;

import android.text.Html;
import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class AppendHtmlListener implements EmojiAdapter.EmojiListener {

    public final Start activity;

    public AppendHtmlListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String presentName, int position) {
        // Concatenation turns the Spanned from Html.fromHtml into plain text, so "&amp;" arrives
        // as "&" and any styling is dropped.
        activity.textInput.setText(activity.textInput.getText().toString() + Html.fromHtml(presentName));
    }
}
