package ads.adapter;

import android.os.Bundle;

import c.e.b.a.g.a.Bg;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationBannerLoader extends c.e.b.a.a.h.a_2
{
    public final AbstractAdViewAdapter adapter;

    @Override
    public final void a()
    {
        if(AbstractAdViewAdapter.b(adapter) != null)
            if(AbstractAdViewAdapter.a(adapter) != null)
            {
                Bundle rewardItem = AbstractAdViewAdapter.b(adapter).a
                        .a();
                ((Bg) AbstractAdViewAdapter.a(adapter)).a(rewardItem);
            }
    }

    public MediationBannerLoader(AbstractAdViewAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }
}
