/*
 * Receives the callback fired when Google Mobile Ads initialization completes, and ignores both
 * the activity passed in and the reported status.
 */
package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdResultListener implements OnInitializationCompleteListener {

    public AdResultListener(MainActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {
    }
}
