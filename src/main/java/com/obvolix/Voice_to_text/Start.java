/*
 * Runs the main speech-to-text screen. onCreate applies the stored night and color preferences,
 * loads banner and interstitial ads, and wires a text box to symbol, emoji, share, send, copy,
 * backspace and language controls. It also picks the main or the offline layout from the network
 * state. The language name comes from the "prefs" file's "lang" entry. startVoiceInput launches
 * the platform recognizer with request code 1001, and onActivityResult appends its first result to
 * the text box after a space. onStart shows a preloaded interstitial chosen by the launching
 * intent's "ad" extra unless "pro" is set, and onPostResume shows a one-time rating dialog once
 * revieww is true.
 */
package com.obvolix.Voice_to_text;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;
import app.ui.AppendHtmlListener;
import app.ui.BackspaceKeyListener;
import app.ui.CopyTextListener;
import app.ui.DialogDismissClickListener;
import app.ui.EmojiAdapter;
import app.ui.OpenNotepadListener;
import app.ui.RatingAnimationRunnable;
import app.ui.RecordClickListener;
import app.ui.RedeemAdListener;
import app.ui.RedeemClickListener;
import app.ui.ResetViewListener;
import app.ui.StartAdListener;
import app.ui.StartEventListener;
import app.ui.StartFeedbackClickListener;
import app.ui.StartRateClickListener;
import app.ui.StartRatingChangeListener;
import c.g.a.PermissionHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every app.ui listener wired below is constructed with this activity as its first argument, so
 * the public fields here are reachable from those listener objects as well as from this class.
 */
public class Start extends AppCompatActivity {

    /**
     * Display name of the chosen language. It keeps this default unless the "lang" preference
     * holds a non-empty string, and onCreate shows it as "Speak in <name>" and on the
     * current-language button.
     */
    public String langType = "English (India)";
    /**
     * Starts empty; whatever value it holds when startVoiceInput runs is passed to the recognizer
     * as EXTRA_LANGUAGE.
     */
    public String languageTag = "";
    /**
     * Created in onCreate from the application context rather than the activity context; this
     * class only creates it and calls nothing else on it.
     */
    public SpeechRecognizer speechRecognizer;

    public AppCompatButton languageSpinner;
    public TextView speakText;
    public EditText textInput;
    /**
     * cancelButton is bound to R.id.delete1 and clears the whole text, while deleteButton is bound
     * to R.id.delete and gets the backspace listener.
     */
    public ImageButton languageButton, voiceButton, deleteButton, cancelButton, shareButton, shareButton1;
    public Button sendButton;
    public Button copyButton;
    /**
     * revieww must be true for onPostResume to build the rating dialog; firstt is reloaded from
     * the "first2" flag in the "first" preferences on every onPostResume, so its initial value
     * here is overwritten before it is read.
     */
    public boolean revieww = false, firstt = true;
    /**
     * Set to false when the rating dialog is built in onPostResume.
     */
    public boolean reviewPending;

    /**
     * Audience Network banner added to banner_container in code; it is separate from the layout's
     * AdMob adView and is the only ad that onDestroy releases.
     */
    public AdView bannerAd;
    /**
     * primaryLayout (rel1) is hidden and secondaryLayout (rel2) is shown when no Wi-Fi or mobile
     * connection is found at creation time.
     */
    public RelativeLayout primaryLayout, secondaryLayout;
    public ImageButton redeemButton;
    public PermissionHelper permissionHelper;
    public LottieAnimationView animationView;

    /**
     * Created as a LinkedHashMap in onCreate so that iterating its keys returns language names in
     * the order populateLanguages inserts them.
     */
    public HashMap<String,String> langList;

    /**
     * Interstitial for the interstiatial3 unit, loaded in onCreate and observed by
     * RedeemAdListener.
     */
    public InterstitialAd interstitialAd;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme and requestWindowFeature both come before setContentView below;
        // requestWindowFeature throws once content has been added, and a theme set later would not
        // style the inflated views.
        super.onCreate(savedInstanceState);

        // The "prefs" file holds the "night", "pro" and "lang" values read throughout this class.
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        if (prefs.getBoolean("night", false)) {
            setTheme(R.style.AppThemeDark);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        MobileAds.initialize(this, new StartEventListener(this));

        // Audience
        AudienceNetworkAds.initialize(this);
        // The layout's AdMob banner is always requested; the "pro" flag below only changes its
        // visibility.
        com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The Audience Network banner is added and loaded here regardless of the "pro" flag.
        bannerAd = new AdView(Start.this, getResources().getString(R.string.banner_placement1), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        SharedPreferences pro = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Only adView is hidden for "pro" users; bannerContainer and the banner inside it keep
        // their visibility. StartAdListener receives both the AdMob view and the container.
        if(pro.getBoolean("pro",false)){
            adView.setVisibility(View.GONE);
        }
        else{
            adView.setVisibility(View.VISIBLE);
        }

        adView.setAdListener(new StartAdListener(this,adView,bannerContainer));

        // share
        shareButton1 = findViewById(R.id.share1);
        // Shares a fixed install message. If starting the chooser throws, the catch sends the same
        // text without a chooser or subject; an exception from that second startActivity is not
        // caught.
        shareButton1.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = "Install the App now \uD83D\uDE0A\n\nhttps://play.google.com/store/apps/details?id=com.example.voicetotext";
                String shareSub = "Text to Voice";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share using"));
            } catch (Exception e) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Install the App now \uD83D\uDE0A\n\nhttps://play.google.com/store/apps/details?id=com.example.voicetotext");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        cancelButton = findViewById(R.id.delete1);
        String applicationId = getResources().getString(R.string.app_id);
        // Second MobileAds initialization, this time with the app id string resource.
        MobileAds.initialize(this, applicationId);

        //Ad
        AdManager instance = AdManager.getInstance();
        // AdManager is a singleton, so the second loader prepared here is the same object that
        // onStart checks later.
        instance.initSecond(this);

        redeemButton = findViewById(R.id.redeem);
        // The redeem button starts hidden; the click listener set below still works whenever the
        // button is made visible.
        redeemButton.setVisibility(View.GONE);
        // interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstiatial3));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd is called on the same object.
        interstitialAd.setAdListener(new RedeemAdListener(this));

        redeemButton.setOnClickListener(new RedeemClickListener(this));

        textInput = findViewById(R.id.text);
        languageSpinner = findViewById(R.id.spinner);
        deleteButton = findViewById(R.id.delete);
        languageButton = findViewById(R.id.language);
        shareButton = findViewById(R.id.share);
        sendButton = findViewById(R.id.send);
        copyButton = findViewById(R.id.copy);
        speakText = findViewById(R.id.speak);
        voiceButton = findViewById(R.id.voice);
        primaryLayout = findViewById(R.id.rel1);
        secondaryLayout = findViewById(R.id.rel2);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Horizontal, non-reversed strip; setHasFixedSize tells the RecyclerView that adapter
        // changes do not alter its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        // The emoji list is copied and only each entry's getHtmlDecimal() reaches the adapter, in
        // the same order.
        ArrayList<Emoji> emojis = new ArrayList<>(EmojiManager.getAll());//populate the emoji list
        ArrayList<String> emojiList = new ArrayList<>();
        for (Emoji emoji : emojis)emojiList.add(emoji.getHtmlDecimal());
        EmojiAdapter adapter = new EmojiAdapter(this, emojiList);
        recyclerView.setAdapter(adapter);

        // The adapter gets its click listener after it is attached; tapping an emoji hands the
        // HTML decimal string to AppendHtmlListener.
        adapter.listener = new AppendHtmlListener(this);

        // Clear Text
        cancelButton.setOnClickListener(v -> textInput.setText(""));

        // Special Alphabet
        Button exclamation=findViewById(R.id.exclamation);
        // Each symbol button appends its own contentDescription, so the inserted character is
        // defined in the layout rather than here; all nine buttons follow this pattern.
        exclamation.setOnClickListener(view -> {
            textInput.append(exclamation.getContentDescription());
        });
        Button at=findViewById(R.id.at);
        at.setOnClickListener(view -> {
            textInput.append(at.getContentDescription());
        });

        Button question=findViewById(R.id.question);
        question.setOnClickListener(view -> textInput.append(question.getContentDescription()));

        Button hash=findViewById(R.id.hash);
        hash.setOnClickListener(view -> textInput.append(hash.getContentDescription()));

        Button space=findViewById(R.id.space);
        space.setOnClickListener(view -> textInput.append(space.getContentDescription()));

        Button dollar=findViewById(R.id.dollar);
        dollar.setOnClickListener(view -> textInput.append(dollar.getContentDescription()));

        Button percent=findViewById(R.id.percent);
        percent.setOnClickListener(view -> textInput.append(percent.getContentDescription()));

        Button and=findViewById(R.id.and);
        and.setOnClickListener(view -> textInput.append(and.getContentDescription()));

        Button equal=findViewById(R.id.equal);
        equal.setOnClickListener(view -> textInput.append(equal.getContentDescription()));

        //night mode
        RelativeLayout back=findViewById(R.id.background);

        // Both branches restyle the same background, text box, label and buttons, so switching
        // "night" fully swaps their look; only the night branch also recolors the toolbar.
        if (prefs.getBoolean("night", false)) {
            back.setBackground(getResources().getDrawable(R.drawable.background));
            textInput.setTextColor(Color.WHITE);
            textInput.setHintTextColor(Color.WHITE);
            speakText.setTextColor(Color.WHITE);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(getResources().getColor(R.color.dark));
            textInput.setBackground(getResources().getDrawable(R.drawable.text_border));
            deleteButton.setBackground(getResources().getDrawable(R.drawable.circle_delete));
            languageButton.setBackground(getResources().getDrawable(R.drawable.circle_language));
            shareButton.setBackground(getResources().getDrawable(R.drawable.circle_share));
            copyButton.setBackground(getResources().getDrawable(R.drawable.gradient_start));
            voiceButton.setBackground(getResources().getDrawable(R.drawable.circle_language));
            sendButton.setBackground(getResources().getDrawable(R.drawable.gradient_end));
            cancelButton.setBackground(getResources().getDrawable(R.drawable.circle_cancel));
        } else {
            back.setBackground(getResources().getDrawable(R.drawable.whitebackground));
            textInput.setTextColor(Color.BLACK);
            textInput.setHintTextColor(Color.BLACK);
            speakText.setTextColor(Color.BLACK);
            textInput.setBackground(getResources().getDrawable(R.drawable.text_border_black));
            deleteButton.setBackground(getResources().getDrawable(R.drawable.circle_delete_black));
            languageButton.setBackground(getResources().getDrawable(R.drawable.circle_language_black));
            shareButton.setBackground(getResources().getDrawable(R.drawable.circle_share_black));
            copyButton.setBackground(getResources().getDrawable(R.drawable.gradient_start_black));
            voiceButton.setBackground(getResources().getDrawable(R.drawable.circle_language_black));
            sendButton.setBackground(getResources().getDrawable(R.drawable.gradient_end_black));
            cancelButton.setBackground(getResources().getDrawable(R.drawable.circle_cancel_black));
        }

        // Connectivity check
        animationView = findViewById(R.id.animation);
        // Created before the connectivity check, so it exists whether the main or offline layout
        // ends up visible.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());

        // Only networks whose type name is WIFI or MOBILE (ignoring case) and that report
        // connected count. For example, a device whose only connected network has another type
        // name, such as ETHERNET, leaves both flags false and gets the offline layout.
        boolean isConnectedWifi = false;
        boolean isConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isConnectedMobile = true;
        }
        // The online case hides only rel2 and leaves rel1 as the layout defines it; the offline
        // case shows rel2 and hides rel1.
        if (isConnectedWifi || isConnectedMobile) {
            secondaryLayout.setVisibility(View.GONE);
        } else {
            secondaryLayout.setVisibility(View.VISIBLE);
            primaryLayout.setVisibility(View.GONE);
        }

        // Languages
        langList = new LinkedHashMap<>();
        // populateLanguages needs langList to be allocated first; languageNames then receives its
        // keys in insertion order.
        populateLanguages();
        List<String> languageNames = new ArrayList<>();
        // Raw Iterator and Map.Entry types, so each key is turned into a String with toString().
        Iterator mapIterator = langList.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) mapIterator.next();
            languageNames.add(pair.getKey().toString());
        }

        // Shares the current text as is, so unlike the send button this also shares an empty
        // string. The catch retries without a chooser, and a failure there is not caught.
        shareButton.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = textInput.getText().toString();
                String shareSub = "Text to Voice";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share using"));
            } catch (Exception e) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, textInput.getText().toString());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Backspace behaviour lives in BackspaceKeyListener; the clear-all behaviour is on
        // cancelButton.
        deleteButton.setOnClickListener(new BackspaceKeyListener(this));

        //Language Selection
        languageButton.setOnClickListener(v -> {
            // The "start" extra is set to true on this and the spinner's intent to LanguageChange.
            Intent intent = new Intent(Start.this, LanguageChange.class).putExtra("start", true);
            startActivity(intent);
        });

        SharedPreferences pref = getSharedPreferences("prefs",Context.MODE_PRIVATE);
        // A missing or empty "lang" falls back to the default. Any other stored string is used as
        // is, without checking it against langList, and is read from preferences twice.
        if(pref.getString("lang", "").equals("")){
            langType = "English (India)";
            speakText.setText("Speak in "+langType);
        }
        else{
            langType = pref.getString("lang", "");
            speakText.setText("Speak in "+ pref.getString("lang", ""));
        }

        ((AppCompatButton) findViewById(R.id.current)).setText(langType);

        languageSpinner.setOnClickListener(v -> {
            // Clears any error icon on the spinner before leaving for LanguageChange.
            languageSpinner.setError(null);
            Intent i = new Intent(Start.this,LanguageChange.class).putExtra("start", true);
            startActivity(i);

        });

        // whatsapp
        Boolean whatsapp;
        // "whats" is its own preferences file. Its default is true, so without a stored value the
        // send button targets the messaging app and the bars use the primary colors.
        SharedPreferences whats = getSharedPreferences("whats",Context.MODE_PRIVATE);
        whatsapp=whats.getBoolean("whats", true);
        AppBarLayout appBar = findViewById(R.id.tool);

        if(whatsapp){
            // setStatusBarColor exists from API 21 on. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be
            // added and FLAG_TRANSLUCENT_STATUS cleared for that color to be drawn.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window =getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        else {
            // Same window setup as the branch above, but with the blue color for both the status
            // bar and the app bar.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window =getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.blue));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.blue));
        }

        // send
        sendButton.setOnClickListener(v -> {
            // Only an exactly empty string is rejected with an inline error. Whitespace-only text
            // such as "  " passes and is sent.
            if(textInput.getText().toString().equals("")){
                textInput.setError("Please enter your text");
            }
            else {
                // whatsapp is captured as effectively final from onCreate, so changing the "whats"
                // preference takes effect only when the activity is created again.
                if(!whatsapp){
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String shareBody = textInput.getText().toString();
                        String shareSub = "Text to Voice";
                        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(intent, "Share using"));
                    } catch (Exception e) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, textInput.getText().toString());
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                }
                else {
                    try{
                        // Targets the com.whatsapp Conversation component and package directly.
                        // The intent starts as MAIN but setAction switches it to ACTION_SEND
                        // before it is launched.
                        Intent sendIntent = new Intent("android.intent.action.MAIN");
                        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                        // The jid extra is the literal digit string in the code, with separators
                        // stripped, followed by a fixed domain suffix.
                        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("91" + "" + "")+"@s.whatsapp.net");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,textInput.getText().toString());
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    } catch ( Exception e){
                        // If the direct launch throws (for example, the package is not installed),
                        // this falls back to the chooser and then to a plain send. The last
                        // startActivity is not guarded.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            String shareBody = textInput.getText().toString();
                            String shareSub = "Text to Voice";
                            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(intent, "Share using"));
                        } catch (Exception ex) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, textInput.getText().toString());
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        }
                    }
                }
            }
        });

        // A second interstitial for the same ad unit as interstitialAd, held only by
        // CopyTextListener.
        InterstitialAd loader = new InterstitialAd(this);
        loader.setAdUnitId(getResources().getString(R.string.interstiatial3));
        loader.loadAd(new AdRequest.Builder().build());

        copyButton.setOnClickListener(new CopyTextListener(this, loader));

        // RecordClickListener receives the activity; startVoiceInput is the public entry that
        // launches recognition.
        voiceButton.setOnClickListener(new RecordClickListener(this));

        // The animation view and the back button each get their own ResetViewListener instance.
        animationView.setOnClickListener(new ResetViewListener(this));

        Button notepad = findViewById(R.id.notepad);
        notepad.setOnClickListener(new OpenNotepadListener(this));

        ImageButton back1 = findViewById(R.id.back);
        back1.setOnClickListener(new ResetViewListener(this));

    }

    @Override
    public void onPostResume() {
        // Reads "first2" from the "first" file, default true. The dialog needs both that flag and
        // revieww, so it appears at most once per install unless the flag is cleared.
        SharedPreferences settings = getSharedPreferences("first", Context.MODE_PRIVATE);
        firstt = settings.getBoolean("first2", true);
        if (firstt) {
            if (revieww) {
                revieww = false;
                SharedPreferences settings1 = getSharedPreferences("first", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings1.edit();
                // commit writes synchronously, so the flag is false on disk before the dialog is
                // shown, even if the process ends while it is open.
                editor.putBoolean("first2", false).commit();
                firstt = false;
                final Dialog dialog = new Dialog(this);
                reviewPending = false;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_add_review);
                dialog.setCancelable(true);
                // The window size is copied and set to wrap content, then applied to the dialog
                // window after show() at the end of this block.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
                ImageButton image = dialog.findViewById(R.id.send);
                image.setOnClickListener(new StartFeedbackClickListener(this));
                LinearLayout item = dialog.findViewById(R.id.item);
                // The item row starts hidden and is handed to the rating listener together with
                // this activity.
                item.setVisibility(View.GONE);
                ratingBar.setOnRatingBarChangeListener(new StartRatingChangeListener(this, item));
                AppCompatButton cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
                AppCompatButton exit = dialog.findViewById(R.id.exit);
                // The shared review layout offers both exit and rate buttons; this screen hides
                // exit and shows rate.
                exit.setVisibility(View.GONE);
                AppCompatButton rate = dialog.findViewById(R.id.rate1);
                rate.setVisibility(View.VISIBLE);
                rate.setOnClickListener(new StartRateClickListener(this));
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                // The rating-bar animation runs on a new plain thread, not on the UI thread.
                new Thread(new RatingAnimationRunnable(this, ratingBar)).start();
            }
        }
        // super.onPostResume runs after the dialog logic, so any dialog is shown before the
        // superclass hook.
        super.onPostResume();
    }

    @Override
    public void onStart() {
        AdManager instance = AdManager.getInstance();
        // Reads the singleton's two AdMob loaders. They are used in onStart without a null check,
        // so initFirst and initSecond must already have created them.
        InterstitialAd loader = instance.firstLoader;

        InterstitialAd secondLoader = instance.secondLoader ;
        // A missing "ad" extra reads as 0. Only the exact value 2 selects the second loader pair,
        // and every other value selects the first pair.
        int adOrder = getIntent().getIntExtra("ad", 0);

        // This runs on every start, including returns from LanguageChange and other activities,
        // so the check repeats each time. "pro" users skip every show call in both branches.
        if (adOrder == 2 ){
            // A loaded AdMob ad is shown and its loader is re-prepared at once. Otherwise the
            // second Audience Network interstitial is tried, provided it exists and is loaded.
            if (secondLoader.isLoaded()) {
                if(!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro",false)){
                    secondLoader.show();
                    instance.initSecond(this);
                }
            }else {
                if(!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro",false)){
                    if (instance.secondInterstitial != null
                            && instance.secondInterstitial.isAdLoaded()) {
                        instance.secondInterstitial.show();
                    }
                }
            }
        }else {
            // Mirrors the branch above with the first loader and the first Audience Network
            // interstitial, reinitialising through initFirst after a show.
            if (loader.isLoaded()) {
                if(!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro",false)){
                    loader.show();
                    instance.initFirst(this);
                }
            }else {
                if(!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro",false)){
                    if (instance.firstInterstitial != null
                            && instance.firstInterstitial.isAdLoaded()) {
                        instance.firstInterstitial.show();
                    }
                }
            }
        }

        // All three loaders are prepared again on every start, whatever branch ran and whatever
        // the "pro" flag is.
        instance.initFirst(this);
        instance.initSecond(this);
        instance.initThird(this);

        // super.onStart is called last, after the ad logic.
        super.onStart();
    }

    /**
     * Fills langList with display name to locale tag pairs. Insertion order is the order the names
     * come back in, and langList must be allocated before this is called or the first put throws
     * NullPointerException.
     */
    public void populateLanguages(){
        langList.put("Afrikaans (South Africa)", "af-ZA");
        langList.put ("Albanian (Albania)", "sq-AL");
        langList.put ("Amharic (Ethiopia)", "am-ET");
        langList.put ("Arabic (Algeria)", "ar-DZ");
        langList.put ("Arabic (Bahrain)", "ar-BH");
        langList.put ("Arabic (Egypt)", "ar-EG");
        langList.put ("Arabic (Iraq)", "ar-IQ");
        langList.put ("Arabic (Israel)", "ar-IL");
        langList.put ("Arabic (Jordan)", "ar-JO");
        langList.put ("Arabic (Kuwait)", "ar-KW");
        langList.put ("Arabic (Lebanon)", "ar-LB");
        langList.put ("Arabic (Morocco)", "ar-MA");
        langList.put ("Arabic (Oman)", "ar-OM");
        langList.put ("Arabic (Qatar)", "ar-QA");
        langList.put ("Arabic (Saudi Arabia)", "ar-SA");
        langList.put ("Arabic (State of Palestine)", "ar-PS");
        langList.put ("Arabic (Tunisia)", "ar-TN");
        langList.put ("Arabic (United Arab Emirates)", "ar-AE");
        langList.put ("Armenian (Armenia)", "hy-AM");
        langList.put ("Azerbaijani (Azerbaijan)", "az-AZ");
        langList.put ("Basque (Spain)", "eu-ES");
        langList.put ("Bengali (Bangladesh)", "bn-BD");
        langList.put ("Bengali (India)", "bn-IN");
        langList.put ("Bulgarian (Bulgaria)", "bg-BG");
        langList.put ("Burmese (Myanmar)", "my-MM");
        langList.put ("Catalan (Spain)", "ca-ES");
        // These two lines use the same key. The map keeps a single entry at the first line's
        // position and holds the second line's value, zh-HK.
        langList.put ("Chinese, Cantonese (Traditional, Hong Kong)", "yue-Hant-HK");
        langList.put ("Chinese, Cantonese (Traditional, Hong Kong)", "zh-HK");
        langList.put ("Chinese, Mandarin (Simplified, China)", "cmn-Hans-CN");
        langList.put ("Chinese, Mandarin (Traditional, Taiwan)", "cmn-Hant-TW");
        langList.put ("Croatian (Croatia)", "hr-HR");
        langList.put ("Czech (Czech Republic)", "cs-CZ");
        langList.put ("Danish (Denmark)", "da-DK");
        langList.put ("Dutch (Belgium)", "nl-BE");
        langList.put ("Dutch (Netherlands)", "nl-NL");
        langList.put ("English (Australia)", "en-AU");
        langList.put ("English (Canada)", "en-CA");
        langList.put ("English (Ghana)", "en-GH");
        langList.put ("English (India)", "en-IN");
        langList.put ("English (Ireland)", "en-IE");
        langList.put ("English (Kenya)", "en-KE");
        langList.put ("English (New Zealand)", "en-NZ");
        langList.put ("English (Nigeria)", "en-NG");
        langList.put ("English (Philippines)", "en-PH");
        langList.put ("English (Singapore)", "en-SG");
        langList.put ("English (South Africa)", "en-ZA");
        langList.put ("English (Tanzania)", "en-TZ");
        langList.put ("English (United Kingdom)", "en-GB");
        langList.put ("English (United States)", "en-US");
        langList.put ("Estonian (Estonia)", "et-EE");
        langList.put ("Filipino (Philippines)", "fil-PH");
        langList.put ("Finnish (Finland)", "fi-FI");
        langList.put ("French (Canada)", "fr-CA");
        langList.put ("French (France)", "fr-FR");
        langList.put ("Galician (Spain)", "gl-ES");
        langList.put ("Georgian (Georgia)", "ka-GE");
        langList.put ("German (Germany)", "de-DE");
        langList.put ("Greek (Greece)", "el-GR");
        langList.put ("Gujarati (India)", "gu-IN");
        langList.put ("Hebrew (Israel)", "he-IL");
        langList.put ("Hindi (India)", "hi-IN");
        langList.put ("Hungarian (Hungary)", "hu-HU");
        langList.put ("Icelandic (Iceland)", "is-IS");
        langList.put ("Indonesian (Indonesia)", "id-ID");
        langList.put ("Italian (Italy)", "it-IT");
        langList.put ("Japanese (Japan)", "ja-JP");
        langList.put ("Javanese (Indonesia)", "jv-ID");
        langList.put ("Kannada (India)", "kn-IN");
        langList.put ("Khmer (Cambodia)", "km-KH");
        langList.put ("Korean (South Korea)", "ko-KR");
        langList.put ("Lao (Laos)", "lo-LA");
        langList.put ("Latvian (Latvia)", "lv-LV");
        langList.put ("Lithuanian (Lithuania)", "lt-LT");
        langList.put ("Macedonian (North Macedonia)", "mk-MK");
        langList.put ("Malay (Malaysia)", "ms-MY");
        langList.put ("Malayalam (India)", "ml-IN");
        langList.put ("Marathi (India)", "mr-IN");
        langList.put ("Mongolian (Mongolia)", "mn-MN");
        langList.put ("Nepali (Nepal)", "ne-NP");
        langList.put ("Norwegian Bokmål (Norway)", "nb-NO");
        langList.put ("Persian (Iran)", "fa-IR");
        langList.put ("Polish (Poland)", "pl-PL");
        langList.put ("Portuguese (Brazil)", "pt-BR");
        langList.put ("Portuguese (Portugal)", "pt-PT");
        langList.put ("Punjabi (Gurmukhi, India)", "pa-guru-IN");
        langList.put ("Romanian (Romania)", "ro-RO");
        langList.put ("Russian (Russia)", "ru-RU");
        langList.put ("Serbian (Serbia)", "sr-RS");
        langList.put ("Sinhala (Sri Lanka)", "si-LK");
        langList.put ("Slovak (Slovakia)", "sk-SK");
        langList.put ("Slovenian (Slovenia)", "sl-SI");
        langList.put ("Spanish (Argentina)", "es-AR");
        langList.put ("Spanish (Bolivia)", "es-BO");
        langList.put ("Spanish (Chile)", "es-CL");
        langList.put ("Spanish (Colombia)", "es-CO");
        langList.put ("Spanish (Costa Rica)", "es-CR");
        langList.put ("Spanish (Dominican Republic)", "es-DO");
        langList.put ("Spanish (Ecuador)", "es-EC");
        langList.put ("Spanish (El Salvador)", "es-SV");
        langList.put ("Spanish (Guatemala)", "es-GT");
        langList.put ("Spanish (Honduras)", "es-HN");
        langList.put ("Spanish (Mexico)", "es-MX");
        langList.put ("Spanish (Nicaragua)", "es-NI");
        langList.put ("Spanish (Panama)", "es-PA");
        langList.put ("Spanish (Paraguay)", "es-PY");
        langList.put ("Spanish (Peru)", "es-PE");
        langList.put ("Spanish (Puerto Rico)", "es-PR");
        langList.put ("Spanish (Spain)", "es-ES");
        langList.put ("Spanish (United States)", "es-US");
        langList.put ("Spanish (Uruguay)", "es-UY");
        langList.put ("Spanish (Venezuela)", "es-VE");
        langList.put ("Sundanese (Indonesia)", "su-ID");
        langList.put ("Swahili (Kenya)", "sw-KE");
        langList.put ("Swahili (Tanzania)", "sw-TZ");
        langList.put ("Swedish (Sweden)", "sv-SE");
        langList.put ("Tamil (India)", "ta-IN");
        langList.put ("Tamil (Malaysia)", "ta-MY");
        langList.put ("Tamil (Singapore)", "ta-SG");
        langList.put ("Tamil (Sri Lanka)", "ta-LK");
        langList.put ("Telugu (India)", "te-IN");
        langList.put ("Thai (Thailand)", "th-TH");
        langList.put ("Turkish (Turkey)", "tr-TR");
        langList.put ("Ukrainian (Ukraine)", "uk-UA");
        langList.put ("Urdu (India)", "ur-IN");
        langList.put ("Urdu (Pakistan)", "ur-PK");
        langList.put ("Uzbek (Uzbekistan)", "uz-UZ");
        langList.put ("Vietnamese (Vietnam)", "vi-VN");
        langList.put ("Zulu (South Africa)", "zu-ZA");
    }

    /**
     * Handles only request code 1001, the code startVoiceInput uses; other codes, a non-OK result
     * or null data leave the text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS);
                    Log.e("ssdsdsds", result.get(0).toString());
                    // The first recognizer result is appended after a space: text "hello" plus
                    // result "world" gives "hello world", while an empty box gives " world" with a
                    // leading space.
                    String data1 = textInput.getText().toString();
                    String combinedValue = new StringBuilder().append(data1).append(" ").
                            append(result.get(0).toString()).
                            toString();
                    textInput.setText(combinedValue);

                }
                break;
            }

        }
    }

    /**
     * Starts MainActivity without calling super or finish(), so this activity stays on the back
     * stack beneath it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Only the Audience Network banner is destroyed here; the AdMob views and interstitials are
     * not released by this method.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a free-form recognition intent in the current languageTag with a fixed prompt. Its
     * result comes back through onActivityResult under code 1001.
     */
    public void startVoiceInput() {
        Intent intent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, languageTag);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, "Say Something");

        try {
            startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
        }

    }
}
