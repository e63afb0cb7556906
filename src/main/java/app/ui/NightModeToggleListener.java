/*
 * Shows a confirmation dialog on the Settings screen when the night-mode control is clicked. The
 * "pro" and "night" flags in the "prefs" preferences choose one of three dialogs. Non-Pro users
 * get a Buy/Cancel prompt. Pro users with night mode on are asked to disable it, and other Pro
 * users are asked to enable it. Each button listener receives this object and reaches the activity
 * through its settings field, which it uses to write the flag or open another screen.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvolix.Voice_to_text.Settings;

public class NightModeToggleListener implements View.OnClickListener {

    public final Settings settings;

    public NightModeToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder;

        // The Pro check comes first, so a non-Pro user sees the Buy prompt whatever "night" holds.
        if (settings
                .getSharedPreferences("prefs", 0)
                .getBoolean("pro", false)) {

            DialogInterface.OnClickListener massage;

            // The current "night" value picks the dialog that offers the opposite state, e.g. true
            // leads to "Disable Night Mode?".
            if (settings
                    .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .getBoolean("night", false)) {
                builder = new AlertDialog.Builder(settings);
                builder.setMessage("Disable Night Mode?");
                builder.setCancelable(true);
                DialogInterface.OnClickListener enableNight =
                        new DisableNightListener(this);
                builder.setPositiveButton("Yes", enableNight);
                massage = new CancelDisableNightListener(this);
            } else {
                builder = new AlertDialog.Builder(settings);
                builder.setMessage("Enable Night Mode?");
                builder.setCancelable(true);
                DialogInterface.OnClickListener enableNight =
                        new EnableNightListener(this);
                builder.setPositiveButton("Yes", enableNight);
                massage = new CancelEnableNightListener(this);
            }

            // Both Pro branches set this negative "No" button, whose listener only closes the
            // dialog.
            builder.setNegativeButton("No", massage);

        } else {

            builder = new AlertDialog.Builder(settings);
            builder.setMessage("This feature is only available for Pro Users");
            builder.setCancelable(true);
            DialogInterface.OnClickListener buy = new BuyDialogListener(this);
            builder.setPositiveButton("Buy", buy);
            DialogInterface.OnClickListener massage = new CancelBuyListener(this);
            builder.setNegativeButton("Cancel", massage);
        }

        // Every branch assigns builder and marks it cancelable, so the back key can close the
        // dialog without any button listener running.
        builder.create().show();
    }
}
