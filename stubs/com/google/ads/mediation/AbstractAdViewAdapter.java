// Stand-in for the Google Mobile Ads mediation adapter: b() gives its interstitial, a() its
// mediation listener; a subclass sets both.
package com.google.ads.mediation;

import c.e.b.a.a.h_2;

public abstract class AbstractAdViewAdapter {
    protected h_2 interstitial;
    protected Object listener;

    public static Object a(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static h_2 b(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }
}
