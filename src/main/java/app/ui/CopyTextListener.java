package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.Start;

public class CopyTextListener implements View.OnClickListener
{

    public final Start activity;
    public final h_2 interstitial;

    @Override
    public void onClick(View view)
    {
        if(!activity.getSharedPreferences("prefs", 0)
                .getBoolean("pro", false) && interstitial.a())
            interstitial.a.c();
        if (!activity.textInput.getText().toString().isEmpty()) {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("WhaMic", activity.textInput.getText().toString());
            manager.setPrimaryClip(clipData);
            Toast.makeText(activity.getApplicationContext(), "Copied!", Toast.LENGTH_SHORT).show();

        }
    }

    public CopyTextListener(Start activity, h_2 interstitial)
    {
        this.activity = activity;
        this.interstitial = interstitial;
    }
}
