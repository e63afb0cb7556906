/*
 * Opens the Buy screen from the Settings activity through AppUtils.startActivityOfClass when the
 * bound view is clicked.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.Buy;
import com.obvolix.Voice_to_text.Settings;

public class BuyButtonListener implements View.OnClickListener {

    public final Settings settings;

    public BuyButtonListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startActivityOfClass(settings, Buy.class);
    }
}
