/*
 * Starts the subscription purchase flow for the monthly product through the Buy screen's checkout,
 * with no payload, and sends the result to the activity's purchase listener.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Buy;

public class MonthlyPurchaseListener implements View.OnClickListener
{
    public final Buy activity;

    @Override
    public void onClick(View v)
    {
        Buy.getCheckout(activity)
                .startPurchaseFlow("subs", "monthly",
                        null, activity
                        .new PurchaseListener(null));
    }

    public MonthlyPurchaseListener(Buy activity)
    {
        this.activity = activity;
    }
}
