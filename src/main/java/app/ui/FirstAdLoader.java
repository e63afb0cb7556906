package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Reload callback that initFirst registers on AdManager.firstLoader.
 */
public final class FirstAdLoader extends AdListener {

    public final Context context;

    public FirstAdLoader(Context context) {
        this.context = context;
    }

    // Requests a new ad for the first loader unless the user has Pro.
    @Override
    public void onAdClosed() {
        // The "pro" flag is read on every call, so buying Pro stops later requests.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            AdManager.firstLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
