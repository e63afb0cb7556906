// Stand-in for the Google Mobile Ads start-up call: hands the listener a status on the main
// looper. Nothing goes to the network.
package b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.e.b_2;
import c.e.b.a.a.e.c_2;

public class E {
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
