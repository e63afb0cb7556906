/*
 * Play Store listener that does nothing when purchases change; the constructor does not keep the
 * Buy activity it is given.
 */
package app.ui;

import com.obvolix.Voice_to_text.Buy;

import org.solovyev.android.checkout.PlayStoreListener;

public class BillingEmptyListener implements PlayStoreListener
{

    public BillingEmptyListener(Buy parent)
    {
    }

    @Override
    public void onPurchasesChanged()
    {
    }
}
