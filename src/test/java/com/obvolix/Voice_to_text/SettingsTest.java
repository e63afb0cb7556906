/*
 * Exercises the settings screen under Robolectric through its rows and the alert dialogs they
 * raise. Each test launches Settings, clicks a row, reads the newest dialog's message and presses
 * a button. It then checks what the choice wrote to shared preferences and which activity started
 * next. Preferences persist across launches within a test, so a second launch shows how the screen
 * reads back what the first one stored.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Settings launch() {
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    /**
     * Checks that the newest dialog is still on screen before a test reads or presses it.
     */
    private static AlertDialog latestAlert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Idles the main looper after the click so that work the button posts, such as writing
     * preferences or starting an activity, has run before the caller asserts.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the body text from the platform message view, which AlertDialog fills from its
     * message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void nightModeForProUsersStoresNightAndReopensMain() {
        // The night prompt depends on the pro flag, so the flag is committed before launch.
        TestSupport.prefs("prefs").edit().putBoolean("pro", true).commit();
        Settings settings = launch();
        settings.findViewById(R.id.night).performClick();
        AlertDialog enable = latestAlert();
        assertEquals("Enable Night Mode?", message(enable));
        press(enable, DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestSupport.prefs("prefs").getBoolean("night", false));
        TestSupport.nextStarted(settings, MainActivity.class);

        // A fresh launch reads the stored night flag and so offers to disable it instead.
        Settings night = launch();
        night.findViewById(R.id.night).performClick();
        AlertDialog disable = latestAlert();
        assertEquals("Disable Night Mode?", message(disable));
        press(disable, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(TestSupport.prefs("prefs").getBoolean("night", false));
        night.findViewById(R.id.night).performClick();
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        // Reading with a fallback of true shows that the key was written as false, not removed.
        assertFalse(TestSupport.prefs("prefs").getBoolean("night", true));
    }

    @Test
    public void nightModeForOthersOffersPro() {
        Settings settings = launch();
        settings.findViewById(R.id.night).performClick();
        AlertDialog proOnly = latestAlert();
        assertEquals("This feature is only available for Pro Users", message(proOnly));
        press(proOnly, DialogInterface.BUTTON_POSITIVE);
        TestSupport.nextStarted(settings, Buy.class);
        // When the user is not pro, the night key is never written.
        assertFalse(TestSupport.prefs("prefs").contains("night"));
    }

    @Test
    public void sendTargetRowSwitchesBetweenWhatsAppAndMessenger() {
        Settings settings = launch();
        TextView label = settings.findViewById(R.id.whats);
        assertEquals("Send to WhatsApp", label.getText().toString());
        settings.findViewById(R.id.whatsapp).performClick();
        AlertDialog confirm = latestAlert();
        assertEquals("Change to Messenger!", message(confirm));
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        // A fallback of true proves the stored value is false. The label on the same screen also
        // changes without a relaunch.
        assertFalse(TestSupport.prefs("whats").getBoolean("whats", true));
        assertEquals("Send to Messenger", label.getText().toString());

        Settings messenger = launch();
        assertEquals("Send to Messenger", ((TextView) messenger.findViewById(R.id.whats)).getText().toString());
        messenger.findViewById(R.id.whatsapp).performClick();
        assertEquals("Change to WhatsApp!", message(latestAlert()));
        // Declining the switch back keeps the stored target unchanged.
        press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(TestSupport.prefs("whats").getBoolean("whats", true));
    }

    @Test
    public void rowsOpenPagesShareBuyAndBack() {
        Settings settings = launch();
        // Each link row starts a view intent whose data URI is that row's fixed page address.
        settings.findViewById(R.id.more).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.website).performClick();
        assertEquals("http://www.developer.example/", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.policy).performClick();
        assertEquals("http://www.developer.example/voice-to-text/", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obvolix.Voice_to_text"));
        settings.findViewById(R.id.buy).performClick();
        TestSupport.nextStarted(settings, Buy.class);
        settings.findViewById(R.id.back).performClick();
        TestSupport.nextStarted(settings, MainActivity.class);
    }

    @Test
    public void rateRowShowsTheReviewDialog() throws InterruptedException {
        Settings settings = launch();
        settings.findViewById(R.id.rate).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        assertTrue(review.isShowing());
        // The rating dialog becomes usable only once reviewDone turns true, which is set off the
        // main thread. The main looper is therefore pumped until then, for at most ten seconds.
        TestSupport.idleUntil(() -> Boolean.TRUE.equals(settings.reviewDone));
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(3);
        // A rating of 3 only reveals the item view. A rating of 5 goes straight to the store
        // details page, and so does the rate1 button.
        assertEquals(View.VISIBLE, review.findViewById(R.id.item).getVisibility());
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(5);
        assertEquals("market://details?id=com.obvolix.Voice_to_text",
                shadowOf(settings).getNextStartedActivity().getDataString());
        review.findViewById(R.id.rate1).performClick();
        assertEquals("market://details?id=com.obvolix.Voice_to_text",
                shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
