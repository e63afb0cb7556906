/*
 * Starts the purchase-status chain once billing is ready. It asks whether in-app billing at API
 * version 6 is supported, then passes through InAppConnectedListener, InAppPurchaseChecker and
 * SubsPurchaseChecker, which update the activity's adsShown flag and the stored pro preference.
 */
package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class BillingStateListener extends org.solovyev.android.checkout.Checkout.EmptyListener
{
    public final MainActivity activity;

    /**
     * The three-argument overload is empty; only the single-argument one starts the check.
     */
    @Override
    public void onReady(org.solovyev.android.checkout.BillingRequests billingClient, String billingResult, boolean apiVersion)
    {
    }

    @Override
    public void onReady(org.solovyev.android.checkout.BillingRequests billingClient)
    {
        billingClient.isBillingSupported("inapp", 6,
                new InAppConnectedListener(this, billingClient));
    }

    public BillingStateListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
