/*
 * Click handler that closes the Buy screen by finishing its activity, without setting a result or
 * doing other cleanup.
 */
package app.ui;

import android.view.View;

import com.obvolix.Voice_to_text.Buy;

public class CloseBuyListener implements View.OnClickListener
{
    public final Buy activity;

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

    public CloseBuyListener(Buy activity)
    {
        this.activity = activity;
    }
}
