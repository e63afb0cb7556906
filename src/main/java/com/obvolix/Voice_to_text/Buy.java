/*
 * Sets up Checkout billing for this screen and routes the purchase buttons to it. The listeners
 * built in onCreate can reach the running checkout through getCheckout. Checkout is started in
 * onCreate, receives every activity result and is stopped in onDestroy, so calls into it are only
 * valid between those two points. A successful purchase marks the user "pro" in "prefs".
 */
package com.obvolix.Voice_to_text;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BillingEmptyListener;
import app.ui.BillingPublicKeyProvider;
import app.ui.CloseBuyListener;
import app.ui.MonthlyPurchaseListener;
import app.ui.OneTimePurchaseListener;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;

/**
 * Pro purchase screen: a one-time ("onetime", inapp) and a monthly ("monthly", subs) product
 * bought through Checkout.
 */
public class Buy extends AppCompatActivity {

    public ActivityCheckout checkout;

    public static ActivityCheckout getCheckout(Buy buy) {
        return buy.checkout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the inflated views take the dark style.
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false)) {
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_buy);

        Billing billing = new Billing(this, new BillingPublicKeyProvider(this));
        billing.addPlayStoreListener(new BillingEmptyListener(this));
        checkout = Checkout.forActivity(this, billing);
        checkout.start();

        findViewById(R.id.close).setOnClickListener(new CloseBuyListener(this));
        findViewById(R.id.onetime).setOnClickListener(new OneTimePurchaseListener(this));
        findViewById(R.id.monthly).setOnClickListener(new MonthlyPurchaseListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase flow reports back through onActivityResult; without this forwarding, its
        // result would never reach Checkout.
        checkout.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        checkout.stop();
        super.onDestroy();
    }

    /**
     * Purchase flow result: only a purchase that succeeds stores "pro"; an error leaves it.
     */
    public class PurchaseListener implements RequestListener<Purchase> {
        public PurchaseListener(Object unused) {
        }

        @Override
        public void onSuccess(Purchase purchase) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads of "pro" see true straight away.
            getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("pro", true).apply();
        }

        @Override
        public void onError(int response, Exception e) {
        }
    }
}
