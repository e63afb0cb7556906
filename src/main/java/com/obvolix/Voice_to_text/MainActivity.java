/*
 * Home screen of a voice-to-text app: onCreate applies the night theme and styling from
 * preferences, starts OneSignal push, AdMob and Audience Network ads, the Checkout billing client
 * and the RECORD_AUDIO permission request, then wires the navigation drawer and the animated
 * start, notepad and keyboard buttons. onStart either shows the one-time review dialog or tries a
 * chain of interstitials held by AdManager, then reloads them. The back key closes the drawer,
 * then asks for a second press, then opens an exit dialog. billingClient is created in onCreate
 * and later used by onActivityResult and onDestroy, so both depend on onCreate having run.
 */
package com.obvolix.Voice_to_text;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.AdManager;
import app.ui.AdResultListener;
import app.util.AppUtils;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import c.g.a.PermissionHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;

import java.util.Collections;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * AdMob interstitial created and loaded in onCreate; the promotion menu item shows it, and its
     * listener receives the drawer menu.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialManager;
    public Button startButton;
    public Button notepadButton;
    public Button keyboardButton;
    public Boolean adsShown = false;
    public AdView bannerAdView;
    public ActivityCheckout billingClient;
    public com.google.android.gms.ads.AdView adView;
    /**
     * Reset to false each time showReviewDialog builds its dialog.
     */
    public Boolean rateDialogShown;
    /**
     * Reset to false each time onBackPressed builds the exit dialog.
     */
    public Boolean exitDialogShown;
    /**
     * Set by the first back press; while it stays true, the next press opens the exit dialog
     * instead of the toast.
     */
    public boolean backPressedOnce = false;
    public InterstitialAd interstitialAd;
    public PermissionHelper permissionHelper;
    public LottieAnimationView lottieView;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks
        Intent intent;
        // Each branch handles one drawer item; whichever branch runs, the drawer is closed
        // afterwards and true is returned so the item counts as handled.
        int id = menuItem.getItemId();

        if (id == R.id.more) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(intent);
        } else if (id == R.id.website) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.developer.example/"));
            startActivity(intent);
        } else if (id == R.id.privacy) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.developer.example/whamic-voice-to-text/"));
            startActivity(intent);
        } else if (id == R.id.share) {
            intent = new Intent();
            intent.setAction("android.intent.action.SEND");

            // The shared text is the store-listing prefix followed by this app's package name,
            // sent as plain text through a chooser-less ACTION_SEND.
            StringBuilder stringBuilder = AppUtils.newBuilderWith("Hi friends I'm using this app : https://play.google.com/store/apps/details?id=");
            stringBuilder.append(getPackageName());

            intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
            intent.setType("text/plain");
            startActivity(intent);
        } else if (id == R.id.rate) {
            showReviewDialog();
        } else if (id == R.id.notepad) {
            intent = new Intent(this, Notepad.class);
            startActivity(intent);
        } else if (id == R.id.buy) {
            intent = new Intent(this, Buy.class);
            startActivity(intent);
        } else if (id == R.id.setting) {
            intent = new Intent(this, Settings.class);
            startActivity(intent);
        } else if (id == R.id.promotion) {
            // Handle promotion item click
            if (interstitialManager.isLoaded()) {
                interstitialManager.show();
            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } else if (id == R.id.message) {
            intent = new Intent(this, Whatsapp.class);
            startActivity(intent);
        }

        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Handle back press to close drawer or exit app
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // An open drawer takes priority: it is closed and neither the toast nor the dialog
        // appears.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        if (backPressedOnce) {
            // Show custom dialog when double-tapped back button
            Dialog dialog = new Dialog(this);
            // The exit dialog reuses the review layout; the block below switches its buttons to
            // the exit variant, with rate shown and exit wired.
            exitDialogShown = false;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_add_review);
            dialog.setCancelable(true);

            // The dialog window's current attributes are copied so that only width and height
            // change to wrap-content.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            final AppCompatRatingBar rating = dialog.findViewById(R.id.rating_bar);
            dialog.findViewById(R.id.send).setOnClickListener(new app.ui.FeedbackClickListener(this));

            final LinearLayout item = dialog.findViewById(R.id.item);
            // The feedback row starts hidden; the rating listener is handed this row so it can
            // reveal it.
            item.setVisibility(View.GONE);

            final Button rate = dialog.findViewById(R.id.rate);
            rate.setOnClickListener(new app.ui.RateAppClickListener(this));
            rate.setVisibility(View.VISIBLE);

            rating.setOnRatingBarChangeListener(new app.ui.MainRatingListener(this, item));

            dialog.findViewById(R.id.cancel).setOnClickListener(new app.ui.MainDialogDismissListener(this, dialog));
            dialog.findViewById(R.id.exit).setOnClickListener(new app.ui.ExitOnClick(this));

            dialog.show();
            // The size is applied after show() so the wrap-content values replace the window's
            // default size.
            dialog.getWindow().setAttributes(layoutParams);

            // The rating-bar task runs on its own thread rather than the UI thread.
            new Thread(new app.ui.RatingAnimatorTask(this, rating)).start();
        } else {
            // First press: ask for a second one to exit
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // app.ui.ResetFlagTask is posted to the main-thread Handler to run 1000 ms later.
            new Handler().postDelayed(new app.ui.ResetFlagTask(this), 1000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity lifecycle method, called when the activity is created
        super.onCreate(savedInstanceState);

        // Set theme based on dark mode preference
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false)) {
            // The theme must be set before setContentView so the layout inflates with the dark
            // styles.
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_main);

        // Initialize OneSignal SDK
        OneSignal.Builder newBuilder = OneSignal.startInit(this);
        OneSignal.Builder previous = OneSignal.initBuilder;
        // When the previous builder's carryOver flag is set, its carriedSetting carries over to
        // the new builder.
        if (previous.carryOver) {
            newBuilder.carriedSetting = previous.carriedSetting;
        }
        // The new builder replaces the static initBuilder; its context is then taken and cleared
        // on the builder, and only the local copy is passed to init.
        OneSignal.initBuilder = newBuilder;
        OneSignal.Builder builder = OneSignal.initBuilder;
        Context context = builder.context;
        builder.context = null;
        try {
            // Reads both OneSignal values from the manifest meta-data of this package.
            ApplicationInfo appInformation = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String googleProjectNumber = appInformation.metaData.getString("onesignal_google_project_number");

            // Values longer than four characters lose their first four; for example a
            // ten-character value keeps its last six, while a value of four or fewer characters
            // passes through unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                googleProjectNumber = googleProjectNumber.substring(4);
            }

            String appId = appInformation.metaData.getString("onesignal_app_id");
            OneSignal.init(context, googleProjectNumber, appId);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        lottieView = findViewById(R.id.lottie);

        // Initialize AdMob
        adView = findViewById(R.id.adView);
        // Both ad SDKs are initialized before any ad object below is created or loaded.
        MobileAds.initialize(this, new app.ui.AdResultListener(this));
        AudienceNetworkAds.initialize(this);
        interstitialManager = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialManager.setAdUnitId(getResources().getString(R.string.interstiatial3));
        // Loading starts now; the listener that reacts to this ad is attached later, when the
        // drawer menu exists.
        interstitialManager.loadAd(new AdRequest.Builder().build());

        // Audience Network banner with 250-dp rectangle height, added to banner_container before
        // its load starts.
        bannerAdView = new AdView(this, getResources().getString(R.string.banner_placement2), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        adView.loadAd(new AdRequest.Builder().build());
        // PromoAdListener receives the banner container, so AdMob banner events can act on the
        // Audience Network banner's space.
        adView.setAdListener(new app.ui.PromoAdListener(this, adContainer));
        findViewById(R.id.chat).setOnClickListener(new app.ui.OpenWhatsappClick(this));

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Initialize AdManager
        AdManager.initFirst(this);

        // Initialize BillingClient
        Billing billing = new Billing(this, new app.ui.LicensePublicKeyProvider(this));
        billing.addPlayStoreListener(new app.ui.EmptyPlayStoreListener(this));

        // Request permissions
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        PermissionHelper.Builder permissionBuilder = new PermissionHelper.Builder();
        permissionBuilder.activity = this;
        permissionBuilder.callback = new app.ui.ActivityCallback(this);
        permissionHelper = permissionBuilder.build();
        // The permission is requested only when it is missing; ActivityCallback receives the
        // outcome.
        if (!permissionHelper.hasPermissions(permissions)) {
            permissionHelper.requestPermissions(permissions);
        }

        findViewById(R.id.share1).setOnClickListener(new app.ui.MainShareAppListener(this));

        // Initialize BillingClient
        billingClient = Checkout.forActivity(this, billing);
        // The checkout must be started before makeInventory and whenReady are used below.
        billingClient.start(null);

        // Query in-app purchases
        Checkout checkout = billingClient;
        Inventory.Request request = Inventory.Request.create();
        request.loadAllPurchases();
        // The constructor ignores its argument, so passing null is harmless.
        PurchaseListener purchaseListener = new PurchaseListener(null);
        // Asks for all purchases; PurchaseListener.onLoaded receives the result asynchronously.
        checkout.makeInventory().load(request, purchaseListener);
        billingClient.whenReady(new app.ui.BillingStateListener(this));

        RelativeLayout background = findViewById(R.id.background);

        // Set up navigation drawer
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Sets the indicator from the drawer's current state.
        toggle.syncState();

        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        // Set up the interstitial for the promotion menu item
        Menu navMenu = navView.getMenu();
        // The promotion item starts hidden; MenuAdListener receives the menu so the interstitial's
        // events can change it.
        navMenu.findItem(R.id.promotion).setVisible(false);
        interstitialManager.setAdListener(new app.ui.MenuAdListener(this, navMenu));

        // Check if the app is in Pro mode
        if (getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            navView.getMenu().findItem(R.id.buy).setVisible(false);
        }

        // Start zoom animation
        setupAnimatedButtons();

        // Set background based on theme
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false)) {
            background.setBackground(getResources().getDrawable(R.drawable.background));
            toolbar.setBackgroundColor(getResources().getColor(R.color.dark));
            AppUtils.setButtonDrawable(this, R.drawable.gradient_start1, startButton);
            notepadButton.setBackground(getResources().getDrawable(R.drawable.gradient_end1));
            keyboardButton.setBackground(getResources().getDrawable(R.drawable.gradient_end1));
        } else {
            background.setBackground(getResources().getDrawable(R.drawable.whitebackground));
            AppUtils.setButtonDrawable(this, R.drawable.gradient_start1_black, startButton);
            notepadButton.setBackground(getResources().getDrawable(R.drawable.gradient_end1_black));
            keyboardButton.setBackground(getResources().getDrawable(R.drawable.gradient_end1_black));
        }

        // Set toolbar background color based on shared preferences
        Boolean isWhatsEnabled = getSharedPreferences("whats", MODE_PRIVATE).getBoolean("whats", true);
        AppBarLayout appBar = findViewById(R.id.tool);
        if (isWhatsEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.blue));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.blue));
        }

        // Set up the interstitial for the redeem button
        ImageButton redeemButton = findViewById(R.id.redeem);
        // The redeem button starts hidden; InterstitialLoadHandler receives it along with both
        // interstitials.
        redeemButton.setVisibility(View.GONE);
        com.google.android.gms.ads.InterstitialAd interstitialAdWrapper = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdWrapper.setAdUnitId(getResources().getString(R.string.interstiatial3));
        interstitialAdWrapper.loadAd(new AdRequest.Builder().build());

        InterstitialAd redeemInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_placement3));
        try {
            // An exception while starting the Audience Network load is swallowed so onCreate can
            // finish.
            redeemInterstitialAd.loadAd();
        } catch (Exception e) {
            // Loading failures are ignored
        }

        interstitialAdWrapper.setAdListener(new app.ui.InterstitialLoadHandler(this, redeemButton, interstitialAdWrapper, redeemInterstitialAd));

        // Clicking redeem works on the AdMob interstitial made here, not on interstitialManager.
        redeemButton.setOnClickListener(new app.ui.InterstitialClickListener(this, interstitialAdWrapper));
    }

    @Override
    public void onStart() {
        // AdManager's static second loader, read before any reinitialization at the end of this
        // method.
        com.google.android.gms.ads.InterstitialAd interstitialAdWrapper = AdManager.secondLoader;

        // Check if it's time to show the rate dialog
        SharedPreferences shared = getSharedPreferences("times", MODE_PRIVATE);
        // The counter is only read here; when it equals 2 it is bumped to 3 and the review dialog
        // shows, so a later start with 3 goes to the ad branches instead. Example: 2 becomes 3
        // with a dialog; 0, 1 or 3 lead to ads.
        int times = shared.getInt("times", 0);
        if (times == 2) {
            shared.edit().putInt("times", 3).apply();
            showReviewDialog();
        } else {
            // Check if there's an ad to show based on the intent extra
            if (getIntent().getIntExtra("ad", 0) == 2) {
                if (interstitialAdWrapper.isLoaded()) {
                    if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                        interstitialAdWrapper.show();
                        AdManager.initSecond(this);
                    }
                } else {
                    // Show the second interstitial ad if available
                    if (!getSharedPreferences("prefs", 0).getBoolean("pro", false) &&
                            AdManager.getInstance().secondInterstitial != null &&
                            AdManager.getInstance().secondInterstitial.isAdLoaded()) {
                        AdManager.getInstance().secondInterstitial.show();
                    }
                }
            } else {
                // Check if the second interstitial ad is loaded
                if (interstitialAdWrapper != null) {
                    if (interstitialAdWrapper.isLoaded()) {
                        // Show the second interstitial ad if available
                        if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                            interstitialAdWrapper.show();
                            AdManager.initSecond(this);
                        }
                    } else {
                        // Check if the first interstitial ad is loaded
                        com.google.android.gms.ads.InterstitialAd interstitialAdWrapper2 = AdManager.firstLoader;
                        if (interstitialAdWrapper2 != null) {
                            // Show the first interstitial ad if available
                            if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                                if (interstitialAdWrapper2.isLoaded()) {
                                    interstitialAdWrapper2.show();
                                    AdManager.initFirst(this);
                                } else {
                                    // Show the first interstitial ad if available
                                    if (!getSharedPreferences("prefs", 0).getBoolean("pro", false) &&
                                            AdManager.getInstance().firstInterstitial != null &&
                                            AdManager.getInstance().firstInterstitial.isAdLoaded()) {
                                        AdManager.getInstance().firstInterstitial.show();
                                    }
                                }
                            }
                        } else {
                            // Show the first interstitial ad if available
                            if (!getSharedPreferences("prefs", 0).getBoolean("pro", false) &&
                                    AdManager.getInstance().firstInterstitial != null &&
                                    AdManager.getInstance().firstInterstitial.isAdLoaded()) {
                                AdManager.getInstance().firstInterstitial.show();
                            }
                        }
                    }
                }
            }
        }

        // Initialize the first interstitial ad
        AdManager.initFirst(this);
        // Initialize the second interstitial ad
        AdManager.initSecond(this);
        AdManager.initThird(this);
        // super.onStart is called last, after the ad logic.
        super.onStart();
    }

    // Method to set up animated buttons
    public void setupAnimatedButtons() {
        // Find and initialize the start button
        startButton = findViewById(R.id.start);

        // Create zoom out and zoom in animations for the start button
        final ScaleAnimation zoomOutAnimation = new ScaleAnimation(1.0f, 1.15f, 1.0f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Both scales pivot on the view's center (0.5 of its own size); one grows the button to
        // 115 percent and the other shrinks it back.
        final ScaleAnimation zoomInAnimation = new ScaleAnimation(1.15f, 1.0f, 1.15f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        zoomOutAnimation.setDuration(2000);
        zoomInAnimation.setDuration(2000);

        // Start with the zoom out animation
        startButton.setAnimation(zoomOutAnimation);
        // Only the zoom-out animation starts here; each listener below is handed the opposite
        // animation.
        zoomOutAnimation.start();

        // Set listeners for the zoom out animation to trigger zoom in after ending
        zoomOutAnimation.setAnimationListener(new app.ui.ScaleAnimationListener(this, zoomInAnimation));
        zoomInAnimation.setAnimationListener(new app.ui.ZoomAnimationListener(this, zoomOutAnimation));

        // Find and set click listeners for other buttons
        notepadButton = findViewById(R.id.notepad);
        notepadButton.setOnClickListener(new app.ui.NotepadOpenListener(this));

        keyboardButton = findViewById(R.id.keyboard);
        keyboardButton.setOnClickListener(new app.ui.KeyboardSelectListener(this));

        // The start listener is set last, after the animation is attached.
        startButton.setOnClickListener(new app.ui.StartOpenListener(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Results go to the billing client first so Checkout can finish any purchase flow it
        // started.
        this.billingClient.onActivityResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Inventory callback used only to log the first in-app purchase.
     */
    private class PurchaseListener implements Inventory.Callback {
        public PurchaseListener(AdResultListener adResultListener) {
        }

        @Override
        public void onLoaded(Inventory.Products products) {
            Inventory.Product inApp = products.get("inapp");
            Inventory.Product subscriptions = products.get("subs");
            // Acts only when both the "inapp" and "subs" products are supported.
            if (inApp.supported && subscriptions.supported) {
                try {
                    Purchase purchase = (Purchase) Collections.unmodifiableList(inApp.getPurchases()).get(0);
                    Log.e("dfdfdf", purchase.toJson());
                } catch (Exception e) {
                    Log.e("hgghgh", e.getMessage());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The billing client is stopped before the banner is released and super runs.
        billingClient.stop();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the review variant of the shared dialog: exit is hidden, rate1 is shown and wired,
     * and send uses FeedbackToastClick. It is called from the drawer's rate item and once from
     * onStart.
     */
    public final void showReviewDialog() {
        final Dialog dialog = new Dialog(this);
        rateDialogShown = false;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        final AppCompatRatingBar rating = dialog.findViewById(R.id.rating_bar);
        ImageButton send = dialog.findViewById(R.id.send);
        send.setOnClickListener(new app.ui.FeedbackToastClick(this));
        final LinearLayout item = dialog.findViewById(R.id.item);
        item.setVisibility(View.GONE);
        rating.setOnRatingBarChangeListener(new app.ui.ReviewRatingListener(this, item));
        dialog.findViewById(R.id.cancel).setOnClickListener(new app.ui.DismissOnClick(this, dialog));
        dialog.findViewById(R.id.exit).setVisibility(View.GONE);
        dialog.findViewById(R.id.rate1).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.rate1).setOnClickListener(new app.ui.RateAppOnClick(this));
        dialog.show();
        // As in the exit dialog, the wrap-content size is applied after show().
        dialog.getWindow().setAttributes(layoutParams);
        // The rating-bar task runs on a separate thread.
        new Thread(new app.ui.ReviewRatingAnimationTask(this, rating)).start();
    }
}
