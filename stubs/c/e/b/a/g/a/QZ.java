// Stand-in for the Google Mobile Ads start-up with an app id: keeps the context and app id.
package c.e.b.a.g.a;

import android.content.Context;

public class QZ {
    private static final QZ instance = new QZ();
    private Context context;
    private String appId;

    public static QZ a() {
        return instance;
    }

    // settings and listener are not used (callers pass null).
    public void a(Context context, String appId, Object settings, Object listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
