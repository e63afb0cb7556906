/*
 * Click handler on the Whatsapp screen that opens MainActivity with an "ad" extra of 2, the same
 * extra the language screens pass.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Whatsapp;

public class ReturnToMainListener implements View.OnClickListener {

    public final Whatsapp activity;

    public ReturnToMainListener(Whatsapp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("ad", 2));
    }
}
