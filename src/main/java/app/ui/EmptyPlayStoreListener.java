package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

/**
 * The constructor argument is discarded, and onPurchasesChanged() has an empty body.
 */
public class EmptyPlayStoreListener implements org.solovyev.android.checkout.PlayStoreListener { public EmptyPlayStoreListener(MainActivity activity) {} @Override public void onPurchasesChanged() {} }
