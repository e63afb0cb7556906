/*
 * Handles a failed banner load on the Start screen: the AdView is hidden and, unless the "pro"
 * preference is true, the given layout is shown in its place.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.obvolix.Voice_to_text.Start;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class StartAdListener extends AdListener {

    public final Start activity;
    public final AdView adView;
    public final LinearLayout layout;

    public StartAdListener(Start activity, AdView adView, LinearLayout layout) {
        this.activity = activity;
        this.adView = adView;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
        // With no saved value "pro" reads as false, so the layout appears; every other ad event
        // keeps AdListener's default behaviour.
        if (!activity.getSharedPreferences ("prefs", Context.MODE_PRIVATE).getBoolean
                ("pro", false)) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
