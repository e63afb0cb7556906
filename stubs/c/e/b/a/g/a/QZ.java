// Stand-in for the Google Mobile Ads start-up with an app id: nothing to start here.
package c.e.b.a.g.a;

import android.content.Context;

public class QZ {
    private static final QZ instance = new QZ();

    public static QZ a() {
        return instance;
    }

    // settings and listener are not used (callers pass null).
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
