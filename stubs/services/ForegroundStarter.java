// Stand-in for the support library's ContextCompat.startForegroundService.
package services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ForegroundStarter {
    public static void start(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
