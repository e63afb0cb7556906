/*
 * Tests the screen that opens a WhatsApp chat for a typed phone number. It covers the chat intent
 * for a valid number, the toast for an invalid one, back navigation, sharing, the first-slot ad
 * shown on arrival for non-pro users, and the rating dialog shown on return from a chat. Tests
 * that expect a chat to open first register a chat activity with the package manager.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;

import app.ui.AdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhatsappTest {

    /**
     * Registers an activity in the com.whatsapp package with a default-category view filter for
     * https data, so Robolectric's package manager can resolve the chat link intent.
     */
    private static void installWhatsapp(Whatsapp activity) throws Exception {
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(chat, filter);
    }

    private static void send(Whatsapp activity, String number) {
        // The picker's country code 91 goes ahead of the typed digits in the chat link.
        activity.numberPicker.setCountryForPhoneCode(91);
        ((EditText) activity.findViewById(R.id.number)).setText(number);
        activity.findViewById(R.id.send).performClick();
    }


    @Test
    public void validNumberOpensWhatsappChat() throws Exception {
        Whatsapp activity = Robolectric.buildActivity(Whatsapp.class).setup().get();
        installWhatsapp(activity);
        send(activity, "9876543210");

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The phone parameter joins 91 and 9876543210 into 919876543210, and the text parameter is
        // left empty.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());
    }

    @Test
    public void invalidNumberToastsAndOpensNothing() {
        Whatsapp activity = Robolectric.buildActivity(Whatsapp.class).setup().get();
        send(activity, "12");

        // Two digits are rejected with a toast and no intent.
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backButtonAndBackKeyOpenMainWithAd2() {
        Whatsapp activity = Robolectric.buildActivity(Whatsapp.class).setup().get();
        activity.findViewById(R.id.back).performClick();
        // The back button and the back key both pass ad set to 2 to MainActivity.
        assertEquals(2, TestSupport.nextStarted(activity, MainActivity.class).getIntExtra("ad", 0));
        activity.onBackPressed();
        assertEquals(2, TestSupport.nextStarted(activity, MainActivity.class).getIntExtra("ad", 0));
    }

    @Test
    public void shareSendsTheStoreLink() {
        Whatsapp activity = Robolectric.buildActivity(Whatsapp.class).setup().get();
        activity.findViewById(R.id.share).performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void chatButtonOpensWhatsappWhichShowsTheFirstSlotsAdUnlessPro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.chat).performClick();
        Intent open = TestSupport.nextStarted(main, Whatsapp.class);
        // Opening MainActivity loads the first slot, so it is ready before Whatsapp starts.
        assertTrue(AdManager.firstLoader.isLoaded());
        // A one-element array lets the anonymous listener count closes, since captured locals must
        // be effectively final.
        int[] closed = {0};
        AdManager.firstLoader.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        Robolectric.buildActivity(Whatsapp.class, open).setup();
        // For a non-pro user, launching Whatsapp shows the first-slot ad, and it is closed once
        // during setup.
        assertEquals(1, closed[0]);

        // The ad is loaded again and the looper idled, so the pro case starts with a loaded slot.
        AdManager.firstLoader.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.prefs("prefs").edit().putBoolean("pro", true).commit();
        Robolectric.buildActivity(Whatsapp.class, open).setup();
        // With pro set, no ad is shown: the close count stays at 1 and both first-slot objects
        // stay loaded.
        assertEquals(1, closed[0]);
        assertTrue(AdManager.firstLoader.isLoaded());
        assertTrue(AdManager.firstInterstitial.isAdLoaded());
    }

    @Test
    public void comingBackFromChatShowsReviewDialogOnce() throws Exception {
        ActivityController<Whatsapp> controller = Robolectric.buildActivity(Whatsapp.class).setup();
        installWhatsapp(controller.get());
        send(controller.get(), "9876543210");
        // Pausing and resuming after the chat opens simulates the user coming back from WhatsApp.
        controller.pause().resume();

        Dialog review = ShadowDialog.getLatestDialog();
        assertTrue(review.isShowing());
        assertTrue(review.findViewById(R.id.rating_bar) != null);

        controller.pause().resume();
        // A second return shows no further dialog, so only one dialog was shown in this test.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
