/*
 * Runs after the billing-support check succeeds. It loads all in-app purchases and hands them to
 * InAppPurchaseChecker, and it keeps the billing requests object so a later step can also query
 * subscriptions.
 */
package app.ui;

public class InAppConnectedListener extends org.solovyev.android.checkout.EmptyRequestListener<Object>
{
    public final BillingStateListener parent;
    public final org.solovyev.android.checkout.BillingRequests billingClient;

    @Override
    public void onSuccess(Object response)
    {
        billingClient.getAllPurchases("inapp", new InAppPurchaseChecker(this));
    }

    public InAppConnectedListener(BillingStateListener parent, org.solovyev.android.checkout.BillingRequests billingClient)
    {
        this.parent = parent;
        this.billingClient = billingClient;
    }
}
