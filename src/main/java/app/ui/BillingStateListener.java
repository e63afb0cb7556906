package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class BillingStateListener extends f.b.a.a.w.a_2
{
    public final MainActivity activity;

    @Override
    public void a(f.b.a.a.p billingClient, String billingResult, boolean apiVersion)
    {
    }

    @Override
    public void a(f.b.a.a.p billingClient)
    {
        ((f.b.a.a.m.f_2) billingClient).a("inapp", 6,
                new InAppConnectedListener(this, billingClient));
    }

    public BillingStateListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
