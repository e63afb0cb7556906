package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.obvolix.Voice_to_text.CustomkeyboardView;

public class KeyboardCityListener implements EmojiAdapter.EmojiListener {

    public final CustomkeyboardView keyboard;
    public final Context context;

    public KeyboardCityListener(CustomkeyboardView keyboard, Context context) {
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public void onItemClick(View view, String city, int position) {
        keyboard.setCityButtonClickListener((CustomkeyboardView.CityButtonClickListener) context);
        CustomkeyboardView.getCityButtonListener(keyboard).onKeyClick(0);
        // fromHtml turns markup and entities into text first, so "&amp;" commits "&". Cursor
        // position 1 leaves the cursor after the inserted text.
        keyboard.inputConnection.commitText(Html.fromHtml(city), 1);
    }
}
