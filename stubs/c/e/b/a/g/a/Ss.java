// Stand-in for a Google Mobile Ads internal task, made from a source value and an executor.
package c.e.b.a.g.a;

import java.util.concurrent.Executor;

public class Ss {
    public Ss(Object source, Executor executor) {
    }
}
