/*
 * Starts the in-app purchase flow for the onetime product through the Buy screen's checkout; the
 * result goes to the activity's purchase listener.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Buy;

public class OneTimePurchaseListener implements View.OnClickListener {

    public final Buy activity;

    public OneTimePurchaseListener(Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Buy.getCheckout(activity).startPurchaseFlow("inapp", "onetime", null, activity.new PurchaseListener(null));
    }
}
