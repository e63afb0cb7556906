/*
 * Second step of the purchase check, run only when no onetime purchase was found. It looks for a
 * purchased monthly subscription and, if one is found, sets adsShown and stores pro as true.
 */
package app.ui;

public class SubsPurchaseChecker implements org.solovyev.android.checkout.RequestListener
{
    public final InAppPurchaseChecker checker;

    /**
     * Errors leave the flag and the stored preference unchanged.
     */
    @Override
    public void onError(int ignoredResponseCode, Exception e)
    {

    }

    @Override
    public void onSuccess(Object o) {
        org.solovyev.android.checkout.Purchases productDetails = (org.solovyev.android.checkout.Purchases) o;
        for(int i = 0; i < productDetails.list.size(); i++)
            if(productDetails.list.get(i).sku.equals("monthly") &&
                    productDetails.list.get(i).state == org.solovyev.android.checkout.Purchase.State.PURCHASED)
                checker.connectedListener.parent.activity.adsShown = true;
        // Only the true case is written here; InAppPurchaseChecker writes the false value.
        if(checker.connectedListener.parent.activity.adsShown)
            checker.connectedListener.parent.activity.getSharedPreferences("prefs", 0).edit().putBoolean("pro", true).apply();
    }

    public SubsPurchaseChecker(InAppPurchaseChecker checker)
    {
        this.checker = checker;
    }
}
