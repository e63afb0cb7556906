package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

/**
 * The constructor argument is discarded, and a() has an empty body.
 */
public class EmptyAdListener implements org.solovyev.android.checkout.PlayStoreListener { public EmptyAdListener(MainActivity activity) {} @Override public void onPurchasesChanged() {} }
