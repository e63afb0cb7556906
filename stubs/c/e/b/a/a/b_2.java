// Stand-in for the Google Mobile Ads listener: d() loaded, a(int) failed to load, a() closed.
// Subclasses override what they need; the rest do nothing.
package c.e.b.a.a;

public abstract class b_2 {
    public void d() {
    }

    public void a(int errorCode) {
    }

    public void a() {
    }
}
