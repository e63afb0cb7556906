/*
 * Runs the direct-chat screen: a country-code picker bound to the number field, send, share and
 * back buttons, a banner ad and a themed toolbar. Unless the user is "pro", onStart may show a
 * waiting interstitial from one of AdManager's slots, chosen by the "ad" extra. When the screen
 * resumes with whatsappOpened set, it clears the flag and opens a review dialog whose stars are
 * animated on a separate thread. Back starts MainActivity instead of finishing this screen.
 */
package com.obvolix.Voice_to_text;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import app.ui.AdManager;
import app.ui.NativeAdLoadListener;
import app.ui.RatingAnimationTask;
import app.ui.ReturnToMainListener;
import app.ui.ShareWhatsappListener;
import app.ui.WhatsappDialogDismissListener;
import app.ui.WhatsappEventListener;
import app.ui.WhatsappFeedbackListener;
import app.ui.WhatsappRatingListener;
import app.ui.WhatsappSendListener;



import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.hbb20.CountryCodePicker;

/**
 * Direct chat screen: opens a WhatsApp chat for a number picked with its country code, and asks
 * for a review when the user comes back from a chat.
 */
public class Whatsapp extends AppCompatActivity {

    public CountryCodePicker numberPicker;
    public boolean whatsappOpened = false;
    public boolean ratingReady = false;
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("night", false)) {
            // This must come before setContentView so the layout inflates with the dark theme.
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_whatsapp);

        numberPicker = findViewById(R.id.ccp);
        EditText number = findViewById(R.id.number);
        // Binding the field lets the picker read the typed number together with the chosen country
        // code.
        numberPicker.registerCarrierNumberEditText(number);

        findViewById(R.id.send).setOnClickListener(new WhatsappSendListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareWhatsappListener(this));
        findViewById(R.id.back).setOnClickListener(new ReturnToMainListener(this));

        MobileAds.initialize(this, new WhatsappEventListener(this));
        AudienceNetworkAds.initialize(this);
        ImageView placeholder = findViewById(R.id.placeholder);
        LinearLayout adLayout = findViewById(R.id.ad_layout);
        // The ad layout starts hidden and is handed, along with the placeholder, to the banner's
        // listener.
        adLayout.setVisibility(View.GONE);
        // The banner is built in code from the placement string and added to banner_container
        // before it loads.
        bannerAdView = new AdView(this, getResources().getString(R.string.banner_placement1), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.setAdListener(new NativeAdLoadListener(this, placeholder, adLayout));
        bannerAdView.loadAd();

        // "whats" true gives the primary bar colours, false the blue ones.
        boolean whats = getSharedPreferences("whats", MODE_PRIVATE).getBoolean("whats", true);
        int bar = getResources().getColor(whats ? R.color.colorPrimary : R.color.blue);
        // setStatusBarColor only takes effect while this flag is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(whats ? R.color.colorPrimaryDark : R.color.blue));
        findViewById(R.id.tool).setBackgroundColor(bar);
    }

    @Override
    public void onStart() {
        // As Start does: "ad" 2 takes the second slot, anything else the first; the slot's loader
        // when loaded, else its Audience interstitial when loaded. "pro" users see neither.
        boolean second = getIntent().getIntExtra("ad", 0) == 2;
        com.google.android.gms.ads.InterstitialAd loader = second ? AdManager.secondLoader : AdManager.firstLoader;
        InterstitialAd interstitial = second ? AdManager.secondInterstitial : AdManager.firstInterstitial;
        if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("pro", false)) {
            // Either slot object may be null, so each is checked before it is asked whether it has
            // loaded.
            if (loader != null && loader.isLoaded()) {
                loader.show();
            } else if (interstitial != null && interstitial.isAdLoaded()) {
                interstitial.show();
            }
        }
        super.onStart();
    }

    @Override
    public void onPostResume() {
        // Back from a chat: ask for a review once for that chat.
        if (whatsappOpened) {
            whatsappOpened = false;
            showReviewDialog();
        }
        super.onPostResume();
    }

    public final void showReviewDialog() {
        final Dialog dialog = new Dialog(this);
        // Cleared for every new dialog, so a value left by an earlier dialog does not carry over.
        ratingReady = false;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The wrap-content size is copied into lp here but applied only after show().
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        ImageButton send = dialog.findViewById(R.id.send);
        send.setOnClickListener(new WhatsappFeedbackListener(this));
        LinearLayout item = dialog.findViewById(R.id.item);
        // The feedback row starts hidden and is handed to WhatsappRatingListener.
        item.setVisibility(View.GONE);
        ratingBar.setOnRatingBarChangeListener(new WhatsappRatingListener(this, item));
        AppCompatButton cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new WhatsappDialogDismissListener(this, dialog));
        // The exit and rate1 views are hidden, leaving the stars, the feedback row, send and
        // cancel.
        dialog.findViewById(R.id.exit).setVisibility(View.GONE);
        dialog.findViewById(R.id.rate1).setVisibility(View.GONE);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The rating animation runs on a new thread, off the UI thread that has just shown the
        // dialog.
        new Thread(new RatingAnimationTask(this, ratingBar)).start();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity is not finished; MainActivity is
        // started on top of it with "ad" 2.
        startActivity(new Intent(this, MainActivity.class).putExtra("ad", 2));
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed along with the activity so its resources are released.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
