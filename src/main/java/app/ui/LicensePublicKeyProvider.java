/*
 * Billing configuration whose getPublicKey returns a fixed string; all other settings keep the
 * library defaults.
 */
package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class LicensePublicKeyProvider extends org.solovyev.android.checkout.Billing.DefaultConfiguration {
    public LicensePublicKeyProvider(MainActivity activity) {
    }

    @Override
    public String getPublicKey() {
        return "YOUR_LICENSE_PUBLIC_KEY";
    }
}
