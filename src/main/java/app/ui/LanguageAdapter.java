/*
 * Shows language names as rows with a checkbox and routes taps to a LanguageItemListener. Each
 * bind gives the row two handlers built from this adapter and the bound position: RowClickListener
 * for the row and CheckChangeListener for the checkbox. Both handlers look the language up again
 * in languages before calling listener. The constructor keeps the caller's list by reference.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolix.Voice_to_text.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


   /**
    * RowClickListener and CheckChangeListener report taps to it. Null turns the callbacks off.
    */
   public LanguageItemListener listener;
   /**
    * The constructor replaces this empty list with the caller's list; a null list would make
    * getItemCount throw.
    */
   public ArrayList<String> languages = new ArrayList<>();

    public LanguageAdapter(Context context, ArrayList<String> languages) {
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_custom, parent, false);
        return new LanguageHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageHolder) {
            LanguageHolder languageHolder = (LanguageHolder) holder;
            languageHolder.nameView.setText(this.languages.get(position));
            // RowClickListener also receives the holder because it sets that row's checkbox to
            // checked.
            languageHolder.parentView.setOnClickListener(new RowClickListener(this, languageHolder, position));
            // This replaces the listener from any earlier bind; a checkbox change made by
            // RowClickListener fires it too.
            languageHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, position));
        }
    }

    /**
     * Receives the tapped view, the language text and its list position.
     */
    public interface LanguageItemListener {
        void onItemClick(View view, String text, int position);
    }

    /**
     * Holds the checkbox, the name text and the clickable row, each found once when the row is
     * inflated.
     */
    public class LanguageHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public LinearLayout parentView;

        public LanguageHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.parentView = view.findViewById(R.id.lyt_parent);
        }
    }

}
