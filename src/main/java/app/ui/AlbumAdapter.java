/*
 * Shows word entries in a RecyclerView, one row per entry with the word and its translation, and
 * colours the rows by whether the position is even or odd. onCreateViewHolder inflates a row and
 * wraps it in AlbumHolder, which finds the row's views once. onBindViewHolder fills those views
 * from the entry at the given position. The constructor keeps the caller's list by reference, so
 * the caller and this adapter share one list.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolix.Voice_to_text.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument; a null argument would make
     * getItemCount throw.
     */
    public List<WordEntry> albums = new ArrayList<>();
    public AlbumItemListener listener;

    public interface AlbumItemListener {
    }
    @Override
    public int getItemCount() {
        // Reads the shared list's size each time RecyclerView asks, so it reflects the latest adds
        // or removals.
        return this.albums.size();
    }

    /**
     * The context is not stored.
     */
    public AlbumAdapter(Context context, List<WordEntry> albums) {
        this.albums = albums;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_albums, parent, false);
        return new AlbumHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is fetched before the holder type check, so position must be inside the list's
        // bounds.
        WordEntry album = this.albums.get(position);

        if (holder instanceof AlbumHolder) {
            AlbumHolder albumHolder = (AlbumHolder) holder;
            albumHolder.nameView.setText(album.word);
            albumHolder.textView.setText(album.translation);
            // Alternate row colours between even and odd positions
            if(position%2==0){
                // Example: positions 0 and 2 take this pair, and position 3 gives 3 % 2 = 1, so it
                // takes the else pair.
                albumHolder.lineView.setBackgroundColor(Color.parseColor("#5275F7"));
                albumHolder.textView.setBackgroundColor(Color.parseColor("#EFF3FF"));
            }  else {
                albumHolder.lineView.setBackgroundColor(Color.parseColor("#00968A"));
                albumHolder.textView.setBackgroundColor(Color.parseColor("#E6FBFF"));
            }
            // The new listener captures this bind's position, and binding a recycled holder again
            // replaces its old listener.
            albumHolder.parentView.setOnClickListener(new AddItemClickListener(this, position));
           }
    }

    /**
     * Holds the row's four views so that binding does not search the layout again.
     */
    public class AlbumHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout lineView;
        public TextView nameView;
        public View parentView;


        public AlbumHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.textView = view.findViewById(R.id.text);
            this.parentView = view.findViewById(R.id.lyt_parent);
            // Each id must exist in the row layout, or its field stays null and binding would
            // throw.
            this.lineView=view.findViewById(R.id.lin);
        }
    }
}
