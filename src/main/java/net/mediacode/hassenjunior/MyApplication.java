/*
 * Sets up process-wide state when the application starts: it keeps itself in a static field for
 * instance() and creates the low-importance channel whose id NotificationService uses for its
 * notification.
 */
package net.mediacode.hassenjunior;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.player.handlers.CompatHelper;

/** Creates the notification channel of NotificationService and keeps the running application. */
public class MyApplication extends Application {
    public static final String CHANNEL_ID = "playback";
    /**
     * Null until onCreate runs, and set there before the channel is created.
     */
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NotificationManager manager = (NotificationManager) CompatHelper.getAppNotificationManager(this);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }

    /** The running application, for code that has no context of its own. */
    public static MyApplication instance() {
        return instance;
    }
}
