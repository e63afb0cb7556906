// Stand-in for the Google Mobile Ads initialisation status handed to c_2; it carries nothing.
package c.e.b.a.a.e;

public class b_2 {
}
