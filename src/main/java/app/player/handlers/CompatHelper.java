/*
 * Thin static wrappers around single framework calls: two look up the NotificationManager system
 * service, one from any Context and one from the application object, and return it typed as
 * Object; the other two forward a call to a NetworkSecurityPolicy or a StaticLayout.Builder.
 */
package app.player.handlers;

import android.app.NotificationManager;
import android.content.Context;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import net.mediacode.hassenjunior.MyApplication;

public abstract class CompatHelper {

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static Object getAppNotificationManager(MyApplication app) {
        return app.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    /**
     * The builder is changed in place and nothing is returned, so the caller keeps using the same
     * builder for build().
     */
    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
