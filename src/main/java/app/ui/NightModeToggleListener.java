package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.obvolix.Voice_to_text.Settings;

/**
 * Settings click handler. Pro users get a yes/no dialog that flips night mode. Others get a dialog
 * that offers Pro.
 */
public class NightModeToggleListener implements View.OnClickListener {

    public final Settings settings;

    public NightModeToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {

        b.b.a.n.a_2 builder;

        // Both flags come from the "prefs" file and default to false when absent.
        if (settings
                .getSharedPreferences("prefs", 0)
                .getBoolean("pro", false)) {

            DialogInterface.OnClickListener massage;

            // The current night value picks the dialog: on asks to disable, off asks to enable.
            if (settings
                    .getSharedPreferences("prefs", 0)
                    .getBoolean("night", false)) {
                builder = new b.b.a.n.a_2(settings);
                builder.a.h = "Disable Night Mode?";
                builder.a.r = true;
                DialogInterface.OnClickListener enableNight =
                        new DisableNightListener(this);
                builder.a.i = "Yes";
                builder.a.k = enableNight;
                massage = new CancelDisableNightListener(this);
            } else {
                builder = new b.b.a.n.a_2(settings);
                builder.a.h = "Enable Night Mode?";
                builder.a.r = true;
                DialogInterface.OnClickListener enableNight =
                        new EnableNightListener(this);
                builder.a.i = "Yes";
                builder.a.k = enableNight;
                massage = new CancelEnableNightListener(this);
            }

            // Both Pro dialogs share the "No" label, and its listener only closes the dialog.
            builder.a.l = "No";
            builder.a.n = massage;

        } else {

            builder = new b.b.a.n.a_2(settings);
            builder.a.h = "This feature is only available for Pro Users";
            builder.a.r = true;
            DialogInterface.OnClickListener buy = new BuyDialogListener(this);
            builder.a.i = "Buy";
            builder.a.k = buy;
            DialogInterface.OnClickListener massage = new CancelBuyListener(this);
            builder.a.l = "Cancel";
            builder.a.n = massage;
        }

        // Every branch assigns builder, so exactly one dialog is built and shown per click.
        builder.a().show();
    }
}
