/*
 * Click handler that empties the Start screen's text input by setting its text to an empty string.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class ClearTextClick implements View.OnClickListener {
public final Start start;

public ClearTextClick(Start start) {
        this.start = start;
        }

@Override
public void onClick(View v) {
        start.textInput.setText("");
        }
        }
