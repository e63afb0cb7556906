// Stand-in for a Google Mobile Ads internal binder call: a() gives a parcel to fill, b() sends
// it with a call id. Nothing is on the other end here, so b() only recycles the parcel.
package c.e.b.a.g.a;

import android.os.Parcel;

public class BS {
    public Parcel a() {
        return Parcel.obtain();
    }

    public void b(int id, Parcel data) {
        data.recycle();
    }
}
