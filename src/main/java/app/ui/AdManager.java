package app.ui;

import android.content.Context;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.R;
import com.facebook.ads.InterstitialAd;

/**
 * Holds three static ad slots, each a loader and a Facebook interstitial, set up by initFirst,
 * initSecond and initThird.
 */
public class AdManager {

    /**
     * Created lazily on first getInstance call. The ad state lives in static fields, not in this
     * instance.
     */
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static h_2 firstLoader;
    public static com.facebook.ads.InterstitialAd firstInterstitial;
    public static h_2 secondLoader;
    public static com.facebook.ads.InterstitialAd secondInterstitial;
    public static h_2 thirdLoader;
    public static com.facebook.ads.InterstitialAd thirdInterstitial;

    /**
     * Sets up slot one: the loader with its resource id, the interstitial, and the reload
     * callbacks for both. A second call replaces the static fields and drops the earlier objects.
     */
    public static void initFirst(Context context) {

        firstLoader =
                new h_2(context);
        firstLoader.a(context.getResources().getString(R.string.interstiatial1));

        // Pro users still get both objects created, but no initial request or load is made.
        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            d_2 request = new d_2.a_2().a();
            firstLoader.a.a(request.a);
        }

        firstInterstitial =
                new InterstitialAd(context, context.getResources().getString(R.string.interstitial_placement1));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            if (!firstInterstitial.isAdLoaded()) {
                firstInterstitial.loadAd();
            }
        }

        firstLoader.a(
                new FirstAdLoader(context));

        // After a dismissal the listener loads the next interstitial, so the slot refills itself.
        firstInterstitial.setAdListener(
                new FirstInterstitialListener());
    }

    /**
     * Sets up slot two the same way. Here the loader's reload callback is attached before the
     * interstitial is created.
     */
    public static void initSecond(Context context) {

        secondLoader =
                new h_2(context);
        secondLoader.a(context.getResources().getString(R.string.interstiatial2));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            d_2 request = new d_2.a_2().a();
            secondLoader.a.a(request.a);
        }

        secondLoader.a(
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

    /**
     * Sets up slot three the same way as slot two. A second call replaces the static fields.
     */
    public static void initThird(Context context) {

        thirdLoader =
                new h_2(context);
        thirdLoader.a(context.getResources().getString(R.string.interstiatial3));

        if (!context.getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
            d_2 request = new d_2.a_2().a();
            thirdLoader.a.a(request.a);
        }

        thirdLoader.a(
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
