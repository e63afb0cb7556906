package app.ui;

import android.content.Context;
import android.view.View;

import c.e.b.a.a.d_2;

import com.obvolix.Voice_to_text.Start;

public class StartAdListener2 extends c.e.b.a.a.b_2 {

    public final Start activity;

    public StartAdListener2(Start activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.redeemButton.setVisibility(View.GONE);
        activity.interstitialAd.a.a(
                new d_2.a_2().a().a);
    }

    @Override
    public void d() {
        // The redeem button reappears only when "pro" is false or missing; a() hides it.
        if (!activity.getSharedPreferences ("prefs", Context.MODE_PRIVATE).getBoolean
                ("pro", false)) {
            activity.redeemButton.setVisibility(View.VISIBLE);
        }
    }
}
