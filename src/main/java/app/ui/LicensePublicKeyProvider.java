package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class LicensePublicKeyProvider extends f.b.a.a.m.c_2 {
    public LicensePublicKeyProvider(MainActivity activity) {
    }

    @Override
    public String getPublicKey() {
        // Returns this fixed string as it is; the activity argument is not kept.
        return "YOUR_LICENSE_PUBLIC_KEY";
    }
}
