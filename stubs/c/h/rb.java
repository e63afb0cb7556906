// Stand-in for the push-notification service start-up: f() makes a settings builder (b_2), I
// holds the current one, a() takes the context and ids. Nothing is registered.
package c.h;

import android.content.Context;

public class rb {
    public static b_2 I = new b_2();

    public static b_2 f(Context context) {
        b_2 builder = new b_2();
        builder.a = context;
        return builder;
    }

    public static void a(Context context, String projectNumber, String appId) {
    }

    public static class b_2 {
        public Context a;
        public boolean i;
        public int j_3;
    }
}
