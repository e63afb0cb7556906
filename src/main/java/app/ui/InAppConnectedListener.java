package app.ui;

public class InAppConnectedListener extends f.b.a.a.D<Object>
{
    public final BillingStateListener parent;
    public final f.b.a.a.p billingClient;

    @Override
    public void a(Object response)
    {
        ((f.b.a.a.m.f_2) billingClient).a("inapp", new InAppPurchaseChecker(this));
    }

    public InAppConnectedListener(BillingStateListener parent, f.b.a.a.p billingClient)
    {
        this.parent = parent;
        this.billingClient = billingClient;
    }
}
