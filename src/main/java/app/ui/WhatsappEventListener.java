/*
 * Callback for the Google Mobile Ads initialization-complete event, built with the Whatsapp
 * screen; both the constructor and the callback have empty bodies.
 */
package app.ui;

import com.obvolix.Voice_to_text.Whatsapp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WhatsappEventListener implements OnInitializationCompleteListener {

    public WhatsappEventListener(Whatsapp activity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus event) {
    }
}
