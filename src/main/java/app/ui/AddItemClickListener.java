/*
 * Opens the Add screen for the list item at a fixed position, passing that position as the int
 * extra "value".
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.Add;

public class AddItemClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final int position;

    public AddItemClickListener(AlbumAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter has no listener. Otherwise the listener is cast to
        // NotepadListener, and that listener's notepad activity starts the Add screen.
        AlbumAdapter.AlbumItemListener listener = adapter.listener;
        if (listener != null) {
            WordEntry album = adapter.albums.get(position);
            Activity notepad = ((NotepadListener) listener).notepad;
            notepad.startActivity(new Intent(notepad, Add.class).
                    putExtra("value", position));
        }
    }
}
