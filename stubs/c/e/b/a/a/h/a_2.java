// Stand-in for the Google Mobile Ads ad-metadata listener: a() is called when the metadata
// changes. Subclasses override it.
package c.e.b.a.a.h;

public class a_2 {
    public void a() {
    }
}
