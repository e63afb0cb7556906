// Stand-in for the Google Mobile Ads interstitial. Nothing goes to the network: a load always
// fills, reported on the main looper to the listener set at that time; showing a loaded ad
// reports it closed (b_2.a()) the same way. Showing an ad that is not loaded does nothing.
package c.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final a_2 a = new a_2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean loaded;

    public h_2(Context context) {
    }

    // Sets the ad unit id; every unit fills the same here.
    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    // Whether an ad is loaded and not yet shown.
    public boolean a() {
        return loaded;
    }

    public final class a_2 {
        // Loads an ad for the request.
        public void a(Bundle request) {
            handler.post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            });
        }

        // Shows the loaded ad.
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            handler.post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }

        // The ad's metadata; there is none here.
        public Bundle a() {
            return new Bundle();
        }
    }
}
