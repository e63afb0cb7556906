/*
 * Looks through the in-app purchases for a purchased onetime item and records the result in the
 * activity's adsShown flag and the pro preference. If none is found, it also queries
 * subscriptions.
 */
package app.ui;

public class InAppPurchaseChecker implements org.solovyev.android.checkout.RequestListener
{
    public final InAppConnectedListener connectedListener;

    @Override
    public void onSuccess(Object o)
    {
        // Example: a list that holds onetime in state PURCHASED sets adsShown to true and stores
        // pro as true. An empty list stores pro as false, and the subscription query may then set
        // it to true.
        org.solovyev.android.checkout.Purchases productDetails = (org.solovyev.android.checkout.Purchases) o;
        // The loop only ever sets the flag to true, so a true value from earlier is kept.
        for(int i = 0; i < productDetails.list.size(); i++)
            if(productDetails.list.get(i).sku.equals("onetime")
                    && productDetails.list.get(i).state == org.solovyev.android.checkout.Purchase.State.PURCHASED)
                connectedListener.parent.activity.adsShown = true;
        // With no "onetime" purchased, a "monthly" subscription can still give Pro.
        if(!connectedListener.parent.activity.adsShown)
            connectedListener.billingClient.getAllPurchases("subs", new SubsPurchaseChecker(this));
        ((connectedListener.parent.activity.adsShown) ? connectedListener.parent.activity
        .getSharedPreferences("prefs", 0).edit().putBoolean("pro", true)
        : connectedListener.parent.activity.getSharedPreferences("prefs", 0).edit().putBoolean("pro", false)).apply();

    }

    /**
     * Errors are ignored, which leaves the flag and the preference as they were.
     */
    @Override
    public void onError(int ignoredResponseCode, Exception e)
    {

    }

    public InAppPurchaseChecker(InAppConnectedListener connectedListener)
    {
        this.connectedListener = connectedListener;
    }
}
