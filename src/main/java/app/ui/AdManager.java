/*
 * Creates and preloads three slots of interstitial ads, each pairing a Google Mobile Ads
 * interstitial with an Audience Network (com.facebook.ads) interstitial, and keeps them in static
 * fields so listeners and screens reach them without an AdManager object. Each init method builds
 * one slot's pair from the given Context. It reads the "pro" boolean from the "prefs" shared
 * preferences and requests ads only when that flag is false. It then attaches the listener classes
 * that request a fresh ad after one is closed. A slot's init method must run before its listeners
 * fire, because they read these fields directly.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.obvolix.Voice_to_text.R;
import com.facebook.ads.InterstitialAd;

public class AdManager {

    /**
     * Holds the object that getInstance creates lazily; every ad field is static, so the instance
     * itself carries no state.
     */
    public static AdManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Each slot's pair stays null until its init method runs, and calling init again replaces the
     * objects that the reload listeners later use.
     */
    public static com.google.android.gms.ads.InterstitialAd firstLoader;
    public static com.facebook.ads.InterstitialAd firstInterstitial;
    public static com.google.android.gms.ads.InterstitialAd secondLoader;
    public static com.facebook.ads.InterstitialAd secondInterstitial;
    public static com.google.android.gms.ads.InterstitialAd thirdLoader;
    public static com.facebook.ads.InterstitialAd thirdInterstitial;

    public static void initFirst(Context context) {

        firstLoader =
                new com.google.android.gms.ads.InterstitialAd(context);
        // The unit id comes from a string resource and is set before any load request is made.
        firstLoader.setAdUnitId(context.getResources().getString(R.string.interstiatial1));

        // When "pro" is true no request is sent, so this ad stays unloaded; mode 0 is
        // Context.MODE_PRIVATE.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            firstLoader.loadAd(new AdRequest.Builder().build());
        }

        firstInterstitial =
                new InterstitialAd(context, context.getResources().getString(R.string.interstitial_placement1));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            // A request is skipped if this object already reports a loaded ad.
            if (!firstInterstitial.isAdLoaded()) {
                firstInterstitial.loadAd();
            }
        }

        // The listeners are attached after the first requests: FirstAdLoader reloads after a
        // close, and FirstInterstitialListener reloads after a dismissal.
        firstLoader.setAdListener(
                new FirstAdLoader(context));

        firstInterstitial.setAdListener(
                new FirstInterstitialListener());
    }

    public static void initSecond(Context context) {

        secondLoader =
                new com.google.android.gms.ads.InterstitialAd(context);
        secondLoader.setAdUnitId(context.getResources().getString(R.string.interstiatial2));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            secondLoader.loadAd(new AdRequest.Builder().build());
        }

        // Same steps as initFirst, except that the Google listener is attached before the Audience
        // Network ad is built.
        secondLoader.setAdListener(
                new SecondAdLoader(context));

        secondInterstitial =
                new InterstitialAd(context, context.getResources().getString(R.string.interstitial_placement1));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            if (!secondInterstitial.isAdLoaded()) {
                secondInterstitial.loadAd();
            }
        }

        secondInterstitial.setAdListener(
                new SecondInterstitialListener());
    }

    public static void initThird(Context context) {

        thirdLoader =
                new com.google.android.gms.ads.InterstitialAd(context);
        thirdLoader.setAdUnitId(context.getResources().getString(R.string.interstiatial3));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            thirdLoader.loadAd(new AdRequest.Builder().build());
        }

        thirdLoader.setAdListener(
                new ThirdAdLoader(context));

        thirdInterstitial =
                new InterstitialAd(context, context.getResources().getString(R.string.interstitial_placement1));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            if (!thirdInterstitial.isAdLoaded()) {
                thirdInterstitial.loadAd();
            }
        }

        thirdInterstitial.setAdListener(
                new ThirdInterstitialListener());
    }
}
