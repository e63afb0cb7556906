// Stand-in for a Google Mobile Ads internal task: a source value and the executor it runs on.
package c.e.b.a.g.a;

import java.util.concurrent.Executor;

public class Ss {
    private final Object source;
    private final Executor executor;

    public Ss(Object source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
