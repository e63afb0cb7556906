package app.ui;

import android.Manifest;
import android.view.View;

import com.obvolix.Voice_to_text.Start;

public class RecordClickListener implements View.OnClickListener
{
    public final Start activity;

    @Override
    public void onClick(View v)
    {
        activity.languageTag = activity.langList.get(activity.langType);
        String[] permissionList = new String[] {Manifest.permission.RECORD_AUDIO};
        c.g.a.b_2.a_2 builder = new c.g.a.b_2.a_2();
        builder.a = activity;
        builder.b = new RecordPermissionCallback(this);
        activity.adManager = builder.a();
        if(activity.adManager.a(permissionList))
            activity.startVoiceInput();
        else
            activity.adManager.b(permissionList);
    }

    public RecordClickListener(Start activity)
    {
        this.activity = activity;
    }
}
