/*
 * Shares a plain-text invitation through an ACTION_SEND intent started from the main activity. The
 * text is a fixed prefix followed by the store address for this app's package.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.obvolix.Voice_to_text.MainActivity;

public class MainShareAppListener implements View.OnClickListener
{
    public final MainActivity activity;

    @Override
    public void onClick(View v)
    {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The package name is appended at run time, so the shared text always names the package
        // that is actually installed.
        intent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName()).toString());
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    public MainShareAppListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
