// Stand-in for the Google Mobile Ads ad-metadata listener, called when the metadata changes.
// Subclasses override it.
package com.google.android.gms.ads.reward;

public class AdMetadataListener {
    public void onAdMetadataChanged() {
    }
}
