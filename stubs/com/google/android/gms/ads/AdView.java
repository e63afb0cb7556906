// Stand-in for the Google Mobile Ads banner view, usable in layouts. It shows nothing and never
// touches the network: a load always fills, reported (d()) on the main looper to the listener
// set at that time.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.a.a.b_2;
import c.e.b.a.a.d_2;

public class AdView extends FrameLayout {
    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }
}
