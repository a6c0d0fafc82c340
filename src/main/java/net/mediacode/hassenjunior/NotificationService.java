/*
 * Turns each start command into a foreground service: after LifecycleService handles the start, it
 * posts an ongoing notification on MyApplication's channel and returns the parent's result.
 */
package net.mediacode.hassenjunior;

import android.app.Notification;
import android.content.Intent;

import androidx.lifecycle.LifecycleService;

/** Keeps Act_Favorite's playback in the foreground with an ongoing notification. */
public class NotificationService extends LifecycleService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // super runs first, so the lifecycle records the start before the service moves to the
        // foreground.
        int result = super.onStartCommand(intent, flags, startId);
        Notification notification = new Notification.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_launcher)
                .setOngoing(true)
                .build();
        // Every start reuses id 1, so repeated starts replace the one notification instead of
        // adding more.
        startForeground(1, notification);
        return result;
    }
}
