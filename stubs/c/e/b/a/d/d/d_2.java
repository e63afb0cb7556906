// Stand-in for a Google Mobile Ads internal logger: c() logs an error, a() logs a new task.
package c.e.b.a.d.d;

import android.util.Log;

import c.e.b.a.g.a.Ss;

public class d_2 {
    public static void c(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void a(Ss task, String tag) {
        Log.d(tag, "task " + task);
    }
}
