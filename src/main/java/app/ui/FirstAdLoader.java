package app.ui;

import android.content.Context;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d_2;

/**
 * Reload callback that initFirst registers on AdManager.firstLoader.
 */
public final class FirstAdLoader extends b_2 {

    public final Context context;

    public FirstAdLoader(Context context) {
        this.context = context;
    }

    // Requests a new ad for the first loader unless the user has Pro.
    @Override
    public void a() {
        // The "pro" flag is read on every call, so buying Pro stops later requests.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            d_2 request = new d_2.a_2().a();
            AdManager.firstLoader.a.a(request.a);
        }
    }
}
