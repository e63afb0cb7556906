// Stand-in for the Google Mobile Ads mediation listener that takes changed ad metadata.
package c.e.b.a.g.a;

import android.os.Bundle;

public interface Bg {
    void a(Bundle metadata);
}
