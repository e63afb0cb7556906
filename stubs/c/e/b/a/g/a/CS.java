// Stand-in for a Google Mobile Ads internal parcel helper: writes an interface's binder.
package c.e.b.a.g.a;

import android.os.IInterface;
import android.os.Parcel;

public class CS {
    public static void a(Parcel parcel, IInterface binder) {
        parcel.writeStrongInterface(binder);
    }
}
