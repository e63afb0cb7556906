/*
 * An empty permission callback whose constructor ignores the activity it receives.
 */
package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class ActivityCallback implements c.g.a.PermissionCallback
{

    public ActivityCallback(MainActivity parent) {
    }
}
