/*
 * Builds a WhatsApp chat link from the number in activity.numberPicker and opens it in the
 * WhatsApp app.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obvolix.Voice_to_text.Whatsapp;

import java.net.URLEncoder;

/**
 * Opens a WhatsApp chat for the picked number. When numberPicker.isValidFullNumber() is false,
 * only an error toast appears.
 */
public class WhatsappSendListener implements View.OnClickListener {

    public final Whatsapp activity;

    public WhatsappSendListener(Whatsapp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.numberPicker.getFullNumber();
        if (activity.numberPicker.isValidFullNumber()) {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Set before the intent is resolved, so it becomes true even when no app handles the
            // link and nothing starts.
            activity.whatsappOpened = true;
            try {
                String url = "https://api.whatsapp.com/send?phone=" + activity.numberPicker.getFullNumber() + "&text=" + URLEncoder.encode("", "UTF-8");
                // setPackage restricts resolution to the com.whatsapp app, so the link is not
                // offered to a browser.
                intent.setPackage("com.whatsapp");
                intent.setData(Uri.parse(url));
                // resolveActivity returns null when that app is not installed, so the click then
                // does nothing rather than throwing ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception while building or starting the intent is only printed; no message
                // reaches the user.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Invalid Number", Toast.LENGTH_LONG).show();
        }
    }
}
