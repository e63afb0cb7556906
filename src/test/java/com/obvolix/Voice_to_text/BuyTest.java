/*
 * Checks the purchase screen Buy under Robolectric, where no store service answers. Each purchase
 * button must open Checkout's purchase flow, which then closes when the error arrives, leaving
 * "pro" false in the "prefs" preferences; the close button must finish the screen.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * getPurchaseFlow throwing IllegalArgumentException is read as no flow being open; a normal
     * return means one is.
     */
    private static boolean flowOpen(Buy buy) {
        try {
            Buy.getCheckout(buy).getPurchaseFlow();
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // With no store service the purchase ends in onError from Checkout's thread; the one-shot
    // flow is dropped when that error arrives, and "pro" must stay false.
    private static void purchase(int button) throws InterruptedException {
        Buy buy = Robolectric.buildActivity(Buy.class).setup().get();
        buy.findViewById(button).performClick();
        // Checked right after the click, before the error from Checkout's thread has had time to
        // arrive.
        assertTrue(flowOpen(buy));
        TestSupport.idleUntil(() -> !flowOpen(buy));
        assertFalse(flowOpen(buy));
        assertFalse(TestSupport.prefs("prefs").getBoolean("pro", false));
    }

    @Test
    public void oneTimePurchaseEndsUnpaid() throws InterruptedException {
        purchase(R.id.onetime);
    }

    @Test
    public void monthlyPurchaseEndsUnpaid() throws InterruptedException {
        purchase(R.id.monthly);
    }

    @Test
    public void closeFinishesTheScreen() {
        Buy buy = Robolectric.buildActivity(Buy.class).setup().get();
        buy.findViewById(R.id.close).performClick();
        // isFinishing turns true once finish() has been called on the activity.
        assertTrue(buy.isFinishing());
    }
}
