// Stand-in for the Google Mobile Ads request and its builder (a_2, whose a() builds one).
// Field a is what a load is given; here it carries nothing but an empty Bundle.
package c.e.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
