// Stand-in for a runtime-permission helper, built by a_2 (a: the activity, b: the callback).
// a() checks and b() requests the permissions through the platform.
package c.g.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class b_2 {
    private final Activity activity;

    b_2(Activity activity) {
        this.activity = activity;
    }

    // Whether every permission is granted.
    public boolean a(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Asks the activity for the permissions.
    public void b(String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static class a_2 {
        public Activity a;
        public c_2 b;

        public b_2 a() {
            return new b_2(a);
        }
    }
}
