/*
 * Copy button handler for the Start screen. It may first show an interstitial ad, then copies the
 * text field's contents to the clipboard as plain text and shows a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import com.obvolix.Voice_to_text.Start;

public class CopyTextListener implements View.OnClickListener
{

    public final Start activity;
    public final InterstitialAd interstitial;

    @Override
    public void onClick(View view)
    {
        // The ad shows only when the pro preference is false or missing and the ad has finished
        // loading. This check runs before the empty-text check, so tapping Copy on an empty field
        // can still show an ad.
        if(!activity.getSharedPreferences("prefs", 0)
                .getBoolean("pro", false) && interstitial.isLoaded())
            interstitial.show();
        // Empty text leaves the clipboard untouched and shows no toast.
        if (!activity.textInput.getText().toString().isEmpty()) {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("WhaMic", activity.textInput.getText().toString());
            manager.setPrimaryClip(clipData);
            Toast.makeText(activity.getApplicationContext(), "Copied!", Toast.LENGTH_SHORT).show();

        }
    }

    public CopyTextListener(Start activity, InterstitialAd interstitial)
    {
        this.activity = activity;
        this.interstitial = interstitial;
    }
}
