package app.ui;

import android.content.Context;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d_2;

/**
 * Reload callback that initThird registers on AdManager.thirdLoader.
 */
public final class ThirdAdLoader extends b_2 {

    public final Context context;

    public ThirdAdLoader(Context context) {
        this.context = context;
    }

    // Requests a new ad for the third loader unless the user has Pro.
    @Override
    public void a() {
        // The "pro" flag is read on every call, so buying Pro stops later requests.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            d_2 request = new d_2.a_2().a();
            AdManager.thirdLoader.a.a(request.a);
        }
    }
}
