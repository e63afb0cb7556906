// Stand-in for a runtime-permission helper, made by its Builder from an activity and a callback.
// hasPermissions() checks and requestPermissions() requests the permissions through the platform.
package c.g.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    private final Activity activity;

    PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    // Whether every permission is granted.
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Asks the activity for the permissions.
    public void requestPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static class Builder {
        public Activity activity;
        public PermissionCallback callback;

        public PermissionHelper build() {
            return new PermissionHelper(activity);
        }
    }
}
