package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Reload callback that initThird registers on AdManager.thirdLoader.
 */
public final class ThirdAdLoader extends AdListener {

    public final Context context;

    public ThirdAdLoader(Context context) {
        this.context = context;
    }

    // Requests a new ad for the third loader unless the user has Pro.
    @Override
    public void onAdClosed() {
        // The "pro" flag is read on every call, so buying Pro stops later requests.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            AdManager.thirdLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
