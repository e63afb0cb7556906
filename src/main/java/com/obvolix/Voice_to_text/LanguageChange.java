/*
 * Shows a searchable list of language names, each tied in a map to a language tag, and themes the
 * screen from stored preferences. onCreate picks the theme from the "night" flag and colours the
 * toolbar and status bar from the "whats" flag. It then copies the map's keys, in insertion order,
 * into one list that both the adapter and the search listener receive. onStart decides which
 * interstitial ad, if any, to show unless the "pro" flag is set, then reinitialises all three ad
 * slots. A back press opens Start or MainActivity, depending on the launching intent.
 */
package com.obvolix.Voice_to_text;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;
import app.ui.LaunchNextActivityListener;
import app.ui.LanguageAdapter;
import app.ui.LanguageSelectedListener;
import app.ui.SearchListener;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LanguageChange extends AppCompatActivity {

    public ImageButton back;
    public RecyclerView recyclerView;
    public SearchView searchView;
    /**
     * Maps a display name, such as "German (Germany)", to its tag, "de-DE". onCreate assigns a
     * LinkedHashMap, so iteration follows the order of the put calls in loadLanguages.
     */
    public HashMap<String, String> language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before setContentView inflates the layout, or the inflated views
        // keep the default theme. The flag defaults to false, so a missing preference gives the
        // light theme.
        super.onCreate(savedInstanceState);
        SharedPreferences s1 = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        if (s1.getBoolean("night", false)) {
            setTheme(R.style.AppThemeDark);
        }
        setContentView(R.layout.activity_language_change);

        back = findViewById(R.id.back);
        // The back arrow uses its own listener, separate from onBackPressed below.
        back.setOnClickListener(new LaunchNextActivityListener(this));

        searchView = findViewById(R.id.search);
        SharedPreferences s = getSharedPreferences("whats", Context.MODE_PRIVATE);
        // Defaults to true, so on a first launch with no saved value the primary colours are used.
        // getBoolean returns a primitive, so the boxed value is never null.
        Boolean whats1 = s.getBoolean("whats", true);

        AppBarLayout layout = findViewById(R.id.tool);
        if (whats1) {
            // setStatusBarColor exists only from API 21 (Lollipop). Below that, only the toolbar
            // is recoloured. The status bar colour takes effect only with system bar backgrounds
            // drawn and translucent status cleared, hence the two flag calls before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }
            layout.setBackgroundColor(getResources().getColor(R.color.blue));
        }
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);

        // Must be assigned before loadLanguages runs, because that method writes into this field
        // and would throw a NullPointerException on null.
        language = new LinkedHashMap<>();
        loadLanguages();
        ArrayList<String> languageNames = new ArrayList<>();

        // Only the keys are copied. The list therefore holds display names in put order, starting
        // with "Afrikaans (South Africa)", and the tags stay in the language map.
        for (Map.Entry<String, String> entry : language.entrySet()) {
            String key = entry.getKey();
            languageNames.add(key);
        }

        final LanguageAdapter languageAdapter = new LanguageAdapter(this, languageNames);
        recyclerView.setAdapter(languageAdapter);
        // Assigned after setAdapter as a plain field write; the adapter reads it when an item is
        // chosen.
        languageAdapter.listener = new LanguageSelectedListener(this);
        // The same languageNames instance goes to both the adapter and the search listener.
        searchView.setOnQueryTextListener(new SearchListener(this, languageNames, languageAdapter));
    }

    @Override
    public void onStart() {

        // The reference is read before any init call below runs, so the checks that follow use
        // whichever second loader existed when onStart began.
        InterstitialAd interstitialAd = AdManager.secondLoader;
        AdManager.initFirst(LanguageChange.this);
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                // "pro" defaults to false, so ads are shown unless that flag has been stored as
                // true.
                if (!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro", false)) {
                    interstitialAd.show();
                    // Reinitialises the second slot straight after showing its ad. The
                    // unconditional init calls at the end of onStart run as well.
                    AdManager.initSecond(LanguageChange.this);
                }

            } else {

                // When secondLoader exists but is not loaded, secondInterstitial is shown only if
                // it is non-null and loaded.
                if (!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro", false)) {
                    if (AdManager.secondInterstitial != null) {
                        if (AdManager.secondInterstitial.isAdLoaded()) {
                            AdManager.secondInterstitial.show();
                        }
                    }

                }
            }

        } else {

            // With no second loader at all, the same fallback applies as in the not-loaded case.
            // If the user is not pro, secondInterstitial is shown only when it exists and has
            // loaded.
            if (!getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pro", false)) {
                if (AdManager.secondInterstitial != null) {
                    if (AdManager.secondInterstitial.isAdLoaded()) {
                        AdManager.secondInterstitial.show();
                    }
                }
            }

        }
        // These three calls run on every onStart, whatever the pro flag or the ad outcome. On the
        // path that shows secondLoader, initFirst and initSecond therefore each run twice.
        AdManager.initFirst(LanguageChange.this);
        AdManager.initSecond(LanguageChange.this);
        AdManager.initThird(LanguageChange.this);
        // The superclass onStart is called last, after all ad handling.
        super.onStart();
    }

    /**
     * Fills the language map, so it needs that field to be non-null first. Insertion order here
     * becomes the list order, which is alphabetical by display name. With a LinkedHashMap, putting
     * an existing key again replaces its tag but keeps its first position. Keys are the visible
     * and searchable text; values are tags, some with a script subtag, such as "cmn-Hans-CN".
     */
    public void loadLanguages() {
        language.put("Afrikaans (South Africa)", "af-ZA");
        language.put("Albanian (Albania)", "sq-AL");
        language.put("Amharic (Ethiopia)", "am-ET");
        language.put("Arabic (Algeria)", "ar-DZ");
        language.put("Arabic (Bahrain)", "ar-BH");
        language.put("Arabic (Egypt)", "ar-EG");
        language.put("Arabic (Iraq)", "ar-IQ");
        language.put("Arabic (Israel)", "ar-IL");
        language.put("Arabic (Jordan)", "ar-JO");
        language.put("Arabic (Kuwait)", "ar-KW");
        language.put("Arabic (Lebanon)", "ar-LB");
        language.put("Arabic (Morocco)", "ar-MA");
        language.put("Arabic (Oman)", "ar-OM");
        language.put("Arabic (Qatar)", "ar-QA");
        language.put("Arabic (Saudi Arabia)", "ar-SA");
        language.put("Arabic (State of Palestine)", "ar-PS");
        language.put("Arabic (Tunisia)", "ar-TN");
        language.put("Arabic (United Arab Emirates)", "ar-AE");
        language.put("Armenian (Armenia)", "hy-AM");
        language.put("Azerbaijani (Azerbaijan)", "az-AZ");
        language.put("Basque (Spain)", "eu-ES");
        language.put("Bengali (Bangladesh)", "bn-BD");
        language.put("Bengali (India)", "bn-IN");
        language.put("Bulgarian (Bulgaria)", "bg-BG");
        language.put("Burmese (Myanmar)", "my-MM");
        language.put("Catalan (Spain)", "ca-ES");
        language.put("Chinese, Cantonese (Traditional, Hong Kong)", "zh-HK");
        language.put("Chinese, Mandarin (Simplified, China)", "cmn-Hans-CN");
        language.put("Chinese, Mandarin (Traditional, Taiwan)", "cmn-Hant-TW");
        language.put("Croatian (Croatia)", "hr-HR");
        language.put("Czech (Czech Republic)", "cs-CZ");
        language.put("Danish (Denmark)", "da-DK");
        language.put("Dutch (Belgium)", "nl-BE");
        language.put("Dutch (Netherlands)", "nl-NL");
        language.put("English (Australia)", "en-AU");
        language.put("English (Canada)", "en-CA");
        language.put("English (Ghana)", "en-GH");
        language.put("English (India)", "en-IN");
        language.put("English (Ireland)", "en-IE");
        language.put("English (Kenya)", "en-KE");
        language.put("English (New Zealand)", "en-NZ");
        language.put("English (Nigeria)", "en-NG");
        language.put("English (Philippines)", "en-PH");
        language.put("English (Singapore)", "en-SG");
        language.put("English (South Africa)", "en-ZA");
        language.put("English (Tanzania)", "en-TZ");
        language.put("English (United Kingdom)", "en-GB");
        language.put("English (United States)", "en-US");
        language.put("Estonian (Estonia)", "et-EE");
        language.put("Filipino (Philippines)", "fil-PH");
        language.put("Finnish (Finland)", "fi-FI");
        language.put("French (Canada)", "fr-CA");
        language.put("French (France)", "fr-FR");
        language.put("Galician (Spain)", "gl-ES");
        language.put("Georgian (Georgia)", "ka-GE");
        language.put("German (Germany)", "de-DE");
        language.put("Greek (Greece)", "el-GR");
        language.put("Gujarati (India)", "gu-IN");
        language.put("Hebrew (Israel)", "he-IL");
        language.put("Hindi (India)", "hi-IN");
        language.put("Hungarian (Hungary)", "hu-HU");
        language.put("Icelandic (Iceland)", "is-IS");
        language.put("Indonesian (Indonesia)", "id-ID");
        language.put("Italian (Italy)", "it-IT");
        language.put("Japanese (Japan)", "ja-JP");
        language.put("Javanese (Indonesia)", "jv-ID");
        language.put("Kannada (India)", "kn-IN");
        language.put("Khmer (Cambodia)", "km-KH");
        language.put("Korean (South Korea)", "ko-KR");
        language.put("Lao (Laos)", "lo-LA");
        language.put("Latvian (Latvia)", "lv-LV");
        language.put("Lithuanian (Lithuania)", "lt-LT");
        language.put("Macedonian (North Macedonia)", "mk-MK");
        language.put("Malay (Malaysia)", "ms-MY");
        language.put("Malayalam (India)", "ml-IN");
        language.put("Marathi (India)", "mr-IN");
        language.put("Mongolian (Mongolia)", "mn-MN");
        language.put("Nepali (Nepal)", "ne-NP");
        // The Unicode escape writes the å in Bokmål while keeping the source file ASCII.
        language.put("Norwegian Bokm\u00e5l (Norway)", "nb-NO");
        language.put("Persian (Iran)", "fa-IR");
        language.put("Polish (Poland)", "pl-PL");
        language.put("Portuguese (Brazil)", "pt-BR");
        language.put("Portuguese (Portugal)", "pt-PT");
        language.put("Punjabi (Gurmukhi, India)", "pa-guru-IN");
        language.put("Romanian (Romania)", "ro-RO");
        language.put("Russian (Russia)", "ru-RU");
        language.put("Serbian (Serbia)", "sr-RS");
        language.put("Sinhala (Sri Lanka)", "si-LK");
        language.put("Slovak (Slovakia)", "sk-SK");
        language.put("Slovenian (Slovenia)", "sl-SI");
        language.put("Spanish (Argentina)", "es-AR");
        language.put("Spanish (Bolivia)", "es-BO");
        language.put("Spanish (Chile)", "es-CL");
        language.put("Spanish (Colombia)", "es-CO");
        language.put("Spanish (Costa Rica)", "es-CR");
        language.put("Spanish (Dominican Republic)", "es-DO");
        language.put("Spanish (Ecuador)", "es-EC");
        language.put("Spanish (El Salvador)", "es-SV");
        language.put("Spanish (Guatemala)", "es-GT");
        language.put("Spanish (Honduras)", "es-HN");
        language.put("Spanish (Mexico)", "es-MX");
        language.put("Spanish (Nicaragua)", "es-NI");
        language.put("Spanish (Panama)", "es-PA");
        language.put("Spanish (Paraguay)", "es-PY");
        language.put("Spanish (Peru)", "es-PE");
        language.put("Spanish (Puerto Rico)", "es-PR");
        language.put("Spanish (Spain)", "es-ES");
        language.put("Spanish (United States)", "es-US");
        language.put("Spanish (Uruguay)", "es-UY");
        language.put("Spanish (Venezuela)", "es-VE");
        language.put("Sundanese (Indonesia)", "su-ID");
        language.put("Swahili (Kenya)", "sw-KE");
        language.put("Swahili (Tanzania)", "sw-TZ");
        language.put("Swedish (Sweden)", "sv-SE");
        language.put("Tamil (India)", "ta-IN");
        language.put("Tamil (Malaysia)", "ta-MY");
        language.put("Tamil (Singapore)", "ta-SG");
        language.put("Tamil (Sri Lanka)", "ta-LK");
        language.put("Telugu (India)", "te-IN");
        language.put("Thai (Thailand)", "th-TH");
        language.put("Turkish (Turkey)", "tr-TR");
        language.put("Ukrainian (Ukraine)", "uk-UA");
        language.put("Urdu (India)", "ur-IN");
        language.put("Urdu (Pakistan)", "ur-PK");
        language.put("Uzbek (Uzbekistan)", "uz-UZ");
        language.put("Vietnamese (Vietnam)", "vi-VN");
        language.put("Zulu (South Africa)", "zu-ZA");
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // The extra defaults to false, so an intent without it leads back to MainActivity.
        if (getIntent().getBooleanExtra("start", false)) {
            intent = new Intent(LanguageChange.this, Start.class);
        } else {
            intent = new Intent(LanguageChange.this, MainActivity.class);
        }
        // Every back press sends "ad" as 2. super.onBackPressed is not called, so this method does
        // not itself finish the activity.
        startActivity(intent.putExtra("ad", 2));
    }

}
