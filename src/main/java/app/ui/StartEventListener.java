package app.ui;

import com.obvolix.Voice_to_text.Start;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The start argument is discarded, and the status is ignored.
 */
public class StartEventListener implements OnInitializationCompleteListener { public StartEventListener(Start start1) {} @Override public void onInitializationComplete(InitializationStatus status) {} }
