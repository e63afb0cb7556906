/*
 * Builds the settings screen: onCreate inflates the layout, hands each row a listener object that
 * receives this activity, and colors the views from two SharedPreferences flags, "night" in
 * "prefs" and "whats" in "whats". An interstitial is created and loaded in onCreate, and clicking
 * the promotion row shows it, although that row is hidden right away. onStart shows a preloaded
 * interstitial held by the shared AdManager for non-pro users, then asks AdManager to load its ads
 * again. showRatingDialog, also reachable through the static openRatingDialog, builds and shows
 * the review dialog.
 */
package com.obvolix.Voice_to_text;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingsSiteClickListener;
import app.ui.SettingsWebsiteClickListener;
import app.ui.ChangeAppClickListener;
import app.ui.FeedbackToastListener;
import app.ui.RatingChangeListener;
import app.ui.DialogDismissListener;
import app.ui.RateAppListener;
import app.ui.SettingsRatingAnimationRunnable;
import app.ui.OpenMainListener;
import app.ui.ShareAppListener;
import app.ui.InterstitialShowListener;
import app.ui.SettingsInterstitialHandler;
import app.ui.NightModeToggleListener;
import app.ui.MoreAppsClickListener;
import app.ui.SettingsOpenListener;
import app.ui.ShareAppClickListener;
import app.ui.BuyButtonListener;
import app.ui.AdManager;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;

public class Settings extends AppCompatActivity {

    /**
     * Public fields filled in onCreate, so they are null until onCreate has run; any listener
     * given this activity can read them.
     */
    public LinearLayout nightLayout, moreLayout, rateLayout, shareLayout, buyLayout, websiteLayout, policyLayout;
    public LinearLayout whatsappLayout, promotionLayout;
    public TextView nightText, moreText, rateText, shareText, buyText, websiteText, policyText, whatsText, clickText;
    public ImageButton backButton, shareButton;
    public InterstitialAd interstitialAd;
    /**
     * Boxed Boolean that stays null until the first showRatingDialog call, which resets it to
     * false on every call.
     */
    public Boolean reviewDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView inflates the layout, otherwise the views are
        // built with the default theme.
        if(getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false))
        {
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_settings);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new OpenMainListener(this));
        nightLayout = findViewById(R.id.night);
        moreLayout = findViewById(R.id.more);
        rateLayout = findViewById(R.id.rate);
        shareLayout = findViewById(R.id.share);
        buyLayout = findViewById(R.id.buy);
        websiteLayout = findViewById(R.id.website);
        policyLayout = findViewById(R.id.policy);
        whatsappLayout = findViewById(R.id.whatsapp);
        nightText = findViewById(R.id.tnight);
        moreText = findViewById(R.id.tmore);
        rateText = findViewById(R.id.trate);
        shareText = findViewById(R.id.tshare);
        buyText = findViewById(R.id.tbuy);
        websiteText = findViewById(R.id.twebsite);
        policyText = findViewById(R.id.tpolicy);
        whatsText = findViewById(R.id.whats);
        clickText = findViewById(R.id.click);
        promotionLayout = findViewById(R.id.promotion);
        // The promotion row starts hidden, and nothing in this class makes it visible again.
        promotionLayout.setVisibility(View.GONE);
        shareButton = findViewById(R.id.share1);
        shareButton.setOnClickListener(new ShareAppListener(this));

        String appID = getResources().getString(R.string.app_id);
        // The ads SDK is initialized with the app ID from resources before the first ad request
        // below.
        MobileAds.initialize(this, appID);

        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(this);
        ad.setAdUnitId(getResources().getString(R.string.interstiatial3));
        ad.loadAd(new AdRequest.Builder().build());
        promotionLayout.setOnClickListener(new InterstitialShowListener(this, ad));
        // The click listener and the ad listener both get this same ad instance, so a click can
        // show the ad loaded here.
        ad.setAdListener(new SettingsInterstitialHandler(this, ad));

        // The pro flag is read only once here, so buying pro hides the buy row only the next time
        // this screen is created.
        if(getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("pro", false)) {
            buyLayout.setVisibility(View.GONE);
        }

        nightLayout.setOnClickListener(new NightModeToggleListener(this));

        moreLayout.setOnClickListener(new MoreAppsClickListener(this));

        rateLayout.setOnClickListener(new SettingsOpenListener(this));

        shareLayout.setOnClickListener(new ShareAppClickListener(this));

        buyLayout.setOnClickListener(new BuyButtonListener(this));

        websiteLayout.setOnClickListener(new SettingsSiteClickListener(this));

        policyLayout.setOnClickListener(new SettingsWebsiteClickListener(this));

        // The flag defaults to true, so a fresh install shows "Send to WhatsApp" and the primary
        // colors. The listener gets the value read now, not the live preference.
        Boolean whats = getSharedPreferences("whats", MODE_PRIVATE).getBoolean("whats", true);

        whatsappLayout.setOnClickListener(new ChangeAppClickListener(this, whats));
        if(whats){
            whatsText.setText("Send to WhatsApp");
        }
        else {
            whatsText.setText("Send to Messenger");
        }

        RelativeLayout background = findViewById(R.id.background);

        // The night branch also repaints the toolbar dark; the light branch leaves the toolbar
        // color from the layout.
        if(getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false))
        {
            background.setBackground(getResources().getDrawable(R.drawable.background));
            nightText.setTextColor(Color.WHITE);
            moreText.setTextColor(Color.WHITE);
            rateText.setTextColor(Color.WHITE);
            shareText.setTextColor(Color.WHITE);
            buyText.setTextColor(Color.WHITE);
            websiteText.setTextColor(Color.WHITE);
            policyText.setTextColor(Color.WHITE);
            whatsText.setTextColor(Color.WHITE);
            clickText.setTextColor(Color.WHITE);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(getResources().getColor(R.color.dark));
        }
        else
        {
            background.setBackground(getResources().getDrawable(R.drawable.whitebackground));
            nightText.setTextColor(Color.BLACK);
            moreText.setTextColor(Color.BLACK);
            rateText.setTextColor(Color.BLACK);
            shareText.setTextColor(Color.BLACK);
            buyText.setTextColor(Color.BLACK);
            websiteText.setTextColor(Color.BLACK);
            policyText.setTextColor(Color.BLACK);
            whatsText.setTextColor(Color.BLACK);
            clickText.setTextColor(Color.BLACK);
        }

        // The same "whats" flag is read again to pick the bar colors: true gives colorPrimaryDark
        // and colorPrimary, false gives blue for both.
        Boolean primaryColors = getSharedPreferences("whats", MODE_PRIVATE).getBoolean("whats", true);

        AppBarLayout layout = findViewById(R.id.app_bar);

        if(primaryColors)
        {
            // setStatusBarColor exists only from Lollipop on, and it takes effect only when the
            // window draws system bar backgrounds and the status bar is not translucent, hence the
            // two flag calls.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.blue));
            }
            layout.setBackgroundColor(getResources().getColor(R.color.blue));
        }
    }


    // Shows a loaded interstitial (unless the user is pro), then reloads the ads.
    @Override
    public void onStart() {
        // If secondLoader is null or not loaded, the fallback is secondInterstitial. It is shown
        // only when it is non-null and already loaded.
        com.google.android.gms.ads.InterstitialAd secondLoader = AdManager.getInstance().secondLoader;
        if (secondLoader != null) {
            if (secondLoader.isLoaded()) {
                if(!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("pro", false)) {
                    // initSecond is called here and again after this branch, so it runs twice when
                    // this ad is shown.
                    secondLoader.show();
                    AdManager.initSecond(this);
                }
            } else {
                if(!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("pro", false)) {
                    if (AdManager.getInstance().secondInterstitial != null) {
                        if (AdManager.getInstance().secondInterstitial.isAdLoaded()) {
                            AdManager.getInstance().secondInterstitial.show();
                        }
                    }
                }
            }
        }
        else {
            if(!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("pro", false)) {
                if (AdManager.getInstance().secondInterstitial != null) {
                    if (AdManager.getInstance().secondInterstitial.isAdLoaded()) {
                        AdManager.getInstance().secondInterstitial.show();
                    }
                }
            }
        }

        // All three loaders are asked to reload on every start, whether or not the user is pro.
        AdManager.initFirst(this);
        AdManager.initSecond(this);
        AdManager.initThird(this);

        // The superclass onStart runs only after the ad work above.
        super.onStart();
    }

    /**
     * Static entry point to showRatingDialog for code that holds a Settings reference.
     */
    public static void openRatingDialog(Settings settings) {
        settings.showRatingDialog();
    }

    /**
     * Builds a new dialog on every call from dialog_add_review. It wires send, cancel and rate to
     * listener objects, hides the item row and the exit button, shows the dialog and then starts
     * the rating-bar animation on a worker thread.
     */
    public final void showRatingDialog() {
        final Dialog dialog = new Dialog(Settings.this);
        reviewDone = false;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current window attributes means only the width and height are changed when
        // lp is applied.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        ImageButton sendButton = dialog.findViewById(R.id.send);
        sendButton.setOnClickListener(new FeedbackToastListener(this));
        LinearLayout item = dialog.findViewById(R.id.item);
        // The item row starts hidden; RatingChangeListener receives it so a rating change can act
        // on it.
        item.setVisibility(View.GONE);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, item));
        AppCompatButton cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new DialogDismissListener(this, dialog));
        AppCompatButton exit = dialog.findViewById(R.id.exit);
        exit.setVisibility(View.GONE);
        AppCompatButton rate = dialog.findViewById(R.id.rate1);
        rate.setVisibility(View.VISIBLE);
        rate.setOnClickListener(new RateAppListener(this));
        dialog.show();
        // The attributes are applied after show(), to the window of the dialog now on screen.
        dialog.getWindow().setAttributes(lp);
        // The animation runnable gets the rating bar and runs on its own thread, not the UI
        // thread.
        Thread thread = new Thread(new SettingsRatingAnimationRunnable(this, ratingBar));
        thread.start();
    }
}
