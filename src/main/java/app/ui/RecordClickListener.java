/*
 * Record button handler. It picks the language tag for the chosen index and builds a permission
 * helper for microphone access. It then starts voice input at once if the permission is already
 * held, and otherwise requests it.
 */
package app.ui;

import android.Manifest;
import android.view.View;

import c.g.a.PermissionHelper;

import com.obvolix.Voice_to_text.Start;

public class RecordClickListener implements View.OnClickListener
{
    public final Start activity;

    @Override
    public void onClick(View v)
    {
        // langType is used as an index into langList, so it must be inside the list's range or get
        // throws.
        activity.languageTag = activity.langList.get(activity.langType);
        String[] permissionList = new String[] {Manifest.permission.RECORD_AUDIO};
        PermissionHelper.Builder builder = new PermissionHelper.Builder();
        builder.activity = activity;
        builder.callback = new RecordPermissionCallback(this);
        // The helper is stored on the activity, so each click replaces the previous one.
        activity.permissionHelper = builder.build();
        if(activity.permissionHelper.hasPermissions(permissionList))
            activity.startVoiceInput();
        else
            activity.permissionHelper.requestPermissions(permissionList);
    }

    public RecordClickListener(Start activity)
    {
        this.activity = activity;
    }
}
