/*
 * Forwards ad metadata changes from the adapter's interstitial to the adapter's listener. On each
 * change it reads the metadata bundle from the interstitial and passes it to the listener. It does
 * nothing unless both the interstitial and the listener are set.
 */
package ads.adapter;

import android.os.Bundle;

import c.e.b.a.g.a.Bg;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class MediationBannerLoader extends AdMetadataListener
{
    public final AbstractAdViewAdapter adapter;

    @Override
    public final void onAdMetadataChanged()
    {
        // Both getters are called again below rather than cached, so each null check guards a
        // later call on the same object.
        if(AbstractAdViewAdapter.getInterstitial(adapter) != null)
            if(AbstractAdViewAdapter.getListener(adapter) != null)
            {
                Bundle metadata = AbstractAdViewAdapter.getInterstitial(adapter)
                        .getAdMetadata();
                ((Bg) AbstractAdViewAdapter.getListener(adapter)).a(metadata);
            }
    }

    public MediationBannerLoader(AbstractAdViewAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }
}
