/*
 * Lists emoji strings as buttons in a RecyclerView and reports taps to an optional EmojiListener.
 * onBindViewHolder parses each string as HTML to get the text shown on the button. It also
 * attaches an EmojiClickListener holding this adapter and the position. On a tap, that listener
 * reads the emoji back from this adapter's list and calls whatever listener setListener installed.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolix.Voice_to_text.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> emojis = new ArrayList<>();
    /**
     * Stays null until setListener is called; until then EmojiClickListener ignores taps.
     */
    public EmojiListener listener;

    public interface EmojiListener {
        void onItemClick(View view, String emoji, int position);
    }

    public EmojiAdapter(Context context, List<String> emojis) {
        // The caller's list is kept by reference, so it is the list that gets displayed.
        this.emojis = emojis;
    }

    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_layout, parent, false);
        return new EmojiHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmojiHolder) {
            EmojiHolder emojiHolder = (EmojiHolder) holder;
            // Emojis are stored as HTML entities
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
                // form.
                emojiHolder.button.setText(Html.fromHtml(this.emojis.get(position), Html.FROM_HTML_MODE_COMPACT));
            } else {
                emojiHolder.button.setText(Html.fromHtml(this.emojis.get(position)));
            }
            // Captures this bind's position; binding the holder again replaces this listener.
            emojiHolder.button.setOnClickListener(new EmojiClickListener(this, position));
        }
    }

    public class EmojiHolder extends RecyclerView.ViewHolder {
        public Button button;

        public EmojiHolder(View view) {
            super(view);
            button = view.findViewById(R.id.emoji);
        }
    }
}
