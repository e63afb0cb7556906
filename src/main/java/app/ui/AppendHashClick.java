/*
 * Click handler that appends a hash sign to the Start screen's text input.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class AppendHashClick implements View.OnClickListener {
public final Start start;

public AppendHashClick(Start start) {
        this.start = start;
        }

@Override
public void onClick(View v) {
        // Rewrites the full text, so the sign always ends up last, regardless of the cursor.
        start.textInput.setText(start.textInput.getText().toString() + "#");
        }
        }
