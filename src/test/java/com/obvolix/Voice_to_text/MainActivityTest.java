/*
 * Covers the home screen MainActivity: its buttons and drawer items, the review dialog tied to the
 * "times" counter, the back-press sequence ending in the exit dialog, the billing check that sets
 * "pro", and how "pro", "night" and "whats" change what is shown. Billing is tested two ways: the
 * launched activity's Checkout client under Robolectric, where no store answers, and the app's
 * checker chain fed hand-made Purchases. In the chain, InAppPurchaseChecker gets the in-app answer
 * and InAppConnectedListener asks a dynamic proxy standing in for BillingRequests for
 * subscriptions. settle() completes drawer slides before a test checks the drawer state.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.BillingStateListener;
import app.ui.InAppConnectedListener;
import app.ui.InAppPurchaseChecker;

import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Purchases;
import org.solovyev.android.checkout.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the drawer's slide finish: the host draws no frames, so scroll steps are run here. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms, roughly one frame each, give the slide about a second to complete.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = launch();
        main.findViewById(R.id.start).performClick();
        TestSupport.nextStarted(main, Start.class);
        main.findViewById(R.id.notepad).performClick();
        TestSupport.nextStarted(main, Notepad.class);
        main.findViewById(R.id.keyboard).performClick();
        TestSupport.nextStarted(main, KeyboardSelect.class);
        main.findViewById(R.id.chat).performClick();
        // Only the chat button is checked for an "ad" extra, which must be 1.
        assertEquals(1, TestSupport.nextStarted(main, Whatsapp.class).getIntExtra("ad", 0));
        main.findViewById(R.id.share1).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: it must finish with the store listing query
        // for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obvolix.Voice_to_text"));
    }

    @Test
    public void drawerItemsOpenTheirTargetAndCloseTheDrawer() {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        int[] screens = {R.id.notepad, R.id.buy, R.id.setting, R.id.message};
        Class<?>[] targets = {Notepad.class, Buy.class, Settings.class, Whatsapp.class};
        for (int i = 0; i < screens.length; i++) {
            // Opened without animation so the drawer is open at once; the close after an item is
            // animated, hence settle() before checking it closed.
            drawer.openDrawer(GravityCompat.START, false);
            menu.performIdentifierAction(screens[i], 0);
            TestSupport.nextStarted(main, targets[i]);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // These items open web pages: ACTION_VIEW intents whose data must equal the address at the
        // same index of urls.
        int[] pages = {R.id.more, R.id.website, R.id.privacy};
        String[] urls = {"https://play.google.com/store/apps/developer?id=Example+Developer",
                "http://www.developer.example/", "http://www.developer.example/whamic-voice-to-text/"};
        for (int i = 0; i < pages.length; i++) {
            menu.performIdentifierAction(pages[i], 0);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(urls[i], page.getDataString());
        }
        menu.performIdentifierAction(R.id.share, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=com.obvolix.Voice_to_text"));
        menu.performIdentifierAction(R.id.rate, 0);
        // The rate item shows a dialog instead of starting a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reviewDialogOnTheLaunchWhereTimesIsTwo() throws InterruptedException {
        TestSupport.prefs("times").edit().putInt("times", 2).commit();
        MainActivity main = launch();
        // Seeded at 2, the counter reads 3 after launch, and this launch shows the review dialog
        // with its exit button hidden.
        assertEquals(3, TestSupport.prefs("times").getInt("times", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.exit).getVisibility());
        TestSupport.idleUntil(() -> Boolean.TRUE.equals(main.rateDialogShown));
        RatingBar rating = dialog.findViewById(R.id.rating_bar);
        // Rating 2 shows the feedback item and send toasts; rating 4 hides it and opens the market
        // link, so the switch lies between 2 and 4.
        rating.setRating(2);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.item).getVisibility());
        dialog.findViewById(R.id.send).performClick();
        assertEquals("Feedback Sent!", ShadowToast.getTextOfLatestToast());
        rating.setRating(4);
        assertEquals(View.GONE, dialog.findViewById(R.id.item).getVisibility());
        assertEquals("market://details?id=com.obvolix.Voice_to_text",
                shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesDrawerThenToastsThenShowsExitDialog() throws InterruptedException {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer, with no toast.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(0, ShadowToast.shownToastCount());

        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // One second later backPressedOnce is false again, so the next press toasts once more and
        // the press right after it shows the exit dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(main.backPressedOnce);

        main.onBackPressed();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rate).getVisibility());
        TestSupport.idleUntil(() -> Boolean.TRUE.equals(main.exitDialogShown));
        ((RatingBar) exit.findViewById(R.id.rating_bar)).setRating(1);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.item).getVisibility());
        exit.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.obvolix.Voice_to_text",
                shadowOf(main).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.exit).performClick();
        // The exit button finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void startAsksForAudioAndLeavesProFalse() throws InterruptedException {
        MainActivity main = launch();
        // Launch asks for RECORD_AUDIO, the first permission in the last request.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Checkout calls its ready listeners in order, so once this one has run the app's has too.
        boolean[] ready = {false};
        main.billingClient.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(BillingRequests requests) {
                ready[0] = true;
            }
        });
        TestSupport.idleUntil(() -> ready[0]);
        // No store is connected, so nothing is bought: "pro" stays false and the buy item stays
        // visible.
        assertFalse(TestSupport.prefs("prefs").getBoolean("pro", false));
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.buy).isVisible());
    }

    /** Store answers made here, as Checkout reads them from the store: sku and purchase state. */
    private static Purchases purchases(String product, String sku, int state) {
        List<Purchase> list = new ArrayList<>();
        // A null sku gives an empty purchase list for that product.
        if (sku != null) {
            // Built through reflection from JSON holding only productId, purchaseTime and
            // purchaseState, with an empty string as the second argument.
            list.add(ReflectionHelpers.callStaticMethod(Purchase.class, "fromJson",
                    ClassParameter.from(String.class, "{\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":" + state + "}"),
                    ClassParameter.from(String.class, "")));
        }
        return ReflectionHelpers.callConstructor(Purchases.class, ClassParameter.from(String.class, product),
                ClassParameter.from(List.class, list), ClassParameter.from(String.class, null));
    }

    /** Runs the app's checker chain on these "inapp" answers, with these "subs" answers. */
    private static boolean proAfter(Purchases inApp, Purchases subs) {
        // The proxy answers only getAllPurchases for "subs", calling its listener at once with the
        // given answer; any other call does nothing and returns 0.
        BillingRequests store = (BillingRequests) Proxy.newProxyInstance(BillingRequests.class.getClassLoader(),
                new Class<?>[] {BillingRequests.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getAllPurchases") && "subs".equals(args[0])) {
                        ((RequestListener<Object>) args[1]).onSuccess(subs);
                    }
                    return 0;
                });
        // Each call launches a new MainActivity for the chain's listener; the chain is expected to
        // write "pro" into the shared preferences read below.
        InAppConnectedListener connected = new InAppConnectedListener(new BillingStateListener(launch()), store);
        // The in-app answer enters here, and because the proxy answers synchronously the
        // subscription query finishes within this call.
        new InAppPurchaseChecker(connected).onSuccess(inApp);
        return TestSupport.prefs("prefs").getBoolean("pro", false);
    }

    @Test
    public void aMonthlySubscriberKeepsProAtStart() {
        // 0 is PURCHASED, 1 CANCELLED in the store's records.
        assertTrue(proAfter(purchases("inapp", null, 0), purchases("subs", "monthly", 0)));
        // A purchased monthly subscription grants pro with no in-app item or with a cancelled one,
        // a purchased one-time item grants it without any subscription, and only both cancelled
        // leaves it false. All four calls share this test's preferences, so the last also shows
        // the chain writes false over the true left by the third.
        assertTrue(proAfter(purchases("inapp", "onetime", 1), purchases("subs", "monthly", 0)));
        assertTrue(proAfter(purchases("inapp", "onetime", 0), purchases("subs", null, 0)));
        assertFalse(proAfter(purchases("inapp", "onetime", 1), purchases("subs", "monthly", 1)));
    }

    @Test
    public void promotionItemShowsOnceItsAdHasLoadedUnlessPro() {
        // Each launch() builds a new activity, so the menu and the redeem view are checked on two
        // different instances.
        Menu menu = ((NavigationView) launch().findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.promotion).isVisible());
        assertEquals(View.VISIBLE, launch().findViewById(R.id.redeem).getVisibility());

        // With "pro" set before launch, promotion, buy and redeem are all hidden.
        TestSupport.prefs("prefs").edit().putBoolean("pro", true).commit();
        MainActivity pro = launch();
        Menu proMenu = ((NavigationView) pro.findViewById(R.id.nav_view)).getMenu();
        assertFalse(proMenu.findItem(R.id.promotion).isVisible());
        assertFalse(proMenu.findItem(R.id.buy).isVisible());
        assertEquals(View.GONE, pro.findViewById(R.id.redeem).getVisibility());
    }

    @Test
    public void nightAndWhatsPickTheLook() {
        MainActivity light = launch();
        // Default preferences give the colorPrimaryDark status bar; "night" true with "whats"
        // false gives a blue status bar and a dark toolbar.
        assertEquals(light.getResources().getColor(R.color.colorPrimaryDark), light.getWindow().getStatusBarColor());
        TestSupport.prefs("prefs").edit().putBoolean("night", true).commit();
        TestSupport.prefs("whats").edit().putBoolean("whats", false).commit();
        MainActivity dark = launch();
        assertEquals(dark.getResources().getColor(R.color.blue), dark.getWindow().getStatusBarColor());
        assertEquals(dark.getResources().getColor(R.color.dark),
                ((ColorDrawable) dark.findViewById(R.id.toolbar).getBackground()).getColor());
    }
}
