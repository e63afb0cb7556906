package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Reload callback that initSecond registers on AdManager.secondLoader.
 */
public final class SecondAdLoader extends AdListener {

    public final Context context;

    public SecondAdLoader(Context context) {
        this.context = context;
    }

    // Requests a new ad for the second loader unless the user has Pro.
    @Override
    public void onAdClosed() {
        // The "pro" flag is read on every call, so buying Pro stops later requests.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            AdManager.secondLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
