package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardEmojiListener implements EmojiAdapter.EmojiListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public KeyboardEmojiListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onItemClick(View view, String emoji, int position) {
        keyboard.setKeyboardListener((CustomkeyboardView.KeyboardListener) context);
        CustomkeyboardView.getKeyboardListener(keyboard).onKeyClick(0);
        // fromHtml turns markup and entities into text first, so "&amp;" commits "&". Cursor
        // position 1 leaves the cursor after the inserted text.
        keyboard.inputConnection.commitText(Html.fromHtml(emoji), 1);
    }
}
