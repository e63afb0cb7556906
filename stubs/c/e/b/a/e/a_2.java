// Stand-in for the Google Play services object wrapper; a_3.a(binder) gives one, null for none.
package c.e.b.a.e;

import android.os.IBinder;

public interface a_2 {
    class a_3 implements a_2 {
        public static a_2 a(IBinder binder) {
            return binder == null ? null : new a_3();
        }
    }
}
