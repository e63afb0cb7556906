// Stand-in for the push-notification service start-up: f() makes a settings builder (b_2), I
// holds the current one, a() keeps the context and ids it is given. Nothing is registered.
package c.h;

import android.content.Context;

public class rb {
    public static b_2 I = new b_2();
    private static Context context;
    private static String projectNumber;
    private static String appId;

    public static b_2 f(Context context) {
        b_2 builder = new b_2();
        builder.a = context;
        return builder;
    }

    public static void a(Context context, String projectNumber, String appId) {
        rb.context = context.getApplicationContext();
        rb.projectNumber = projectNumber;
        rb.appId = appId;
    }

    public static class b_2 {
        public Context a;
        public boolean i;
        public int j_3;
    }
}
