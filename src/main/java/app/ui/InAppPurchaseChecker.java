package app.ui;

public class InAppPurchaseChecker implements f.b.a.a.da
{
    public final InAppConnectedListener connectedListener;

    @Override
    public void a(Object o)
    {
        f.b.a.a.aa productDetails = (f.b.a.a.aa) o;
        for(int i = 0; i < productDetails.b.size(); i++)
            if(productDetails.b.get(i).a.equals("onetime"))
            {
                if(productDetails.b.get(i).e == f.b.a.a.U.a_2.PURCHASED)
                    connectedListener.parent.activity.adsShown = true;
                else
                    ((f.b.a.a.m.f_2) connectedListener.billingClient).a("subs", new SubsPurchaseChecker(this));
            }
        ((connectedListener.parent.activity.adsShown) ? connectedListener.parent.activity
        .getSharedPreferences("prefs", 0).edit().putBoolean("pro", true)
        : connectedListener.parent.activity.getSharedPreferences("prefs", 0).edit().putBoolean("pro", false)).apply();

    }

    @Override
    public void a(int ignoredResponseCode, Exception e)
    {

    }

    public InAppPurchaseChecker(InAppConnectedListener connectedListener)
    {
        this.connectedListener = connectedListener;
    }
}
