package app.ui;

import com.obvolix.Voice_to_text.Buy;

public class BillingEmptyListener implements f.b.a.a.S
{

    public BillingEmptyListener(Buy parent)
    {
    }

    @Override
    public void a()
    {
    }
}
