// Stand-in for the support library's ActivityCompat permission calls.
package permissions;

import android.app.Activity;

public final class PermissionHelper {
    /**
     * No API-level branch here. Below API 23, ActivityCompat returns false for this call and
     * answers requests from the current grants.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
