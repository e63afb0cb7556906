// Stand-in for the Google Mobile Ads initialisation-complete listener.
package c.e.b.a.a.e;

public interface c_2 {
    void a(b_2 status);
}
