package app.ui;

public class SubsPurchaseChecker implements f.b.a.a.da
{
    public final InAppPurchaseChecker checker;

    @Override
    public void a(int ignoredResponseCode, Exception e)
    {

    }

    @Override
    public void a(Object o) {
        f.b.a.a.aa productDetails = (f.b.a.a.aa) o;
        for(int i = 0; i < productDetails.b.size(); i++)
            if(productDetails.b.get(i).a.equals("monthly") &&
                    productDetails.b.get(i).e == f.b.a.a.U.a_2.PURCHASED)
                checker.connectedListener.parent.activity.adsShown = true;

    }

    public SubsPurchaseChecker(InAppPurchaseChecker checker)
    {
        this.checker = checker;
    }
}
