/*
 * Checks with Robolectric how NotificationService's lifecycle follows create, start, destroy and
 * bind, and how an always-active LiveData observer counts toward the holder's active observers. It
 * sits in the androidx.lifecycle package so it can read members the library does not make public,
 * such as activeCount and changingActiveState. Each lifecycle step is followed by idling the main
 * looper because the events are delivered through it.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import net.mediacode.hassenjunior.MyApplication;
import net.mediacode.hassenjunior.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void serviceHandsItsEventsInOrderAndStartsInTheForeground() {
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class).create();
        NotificationService service = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.CREATED, service.getLifecycle().getCurrentState());

        // The start must also reach the foreground: the last foreground notification has to carry
        // MyApplication's channel and the ongoing flag.
        controller.startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(MyApplication.CHANNEL_ID, notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // ON_STOP and ON_DESTROY both go to the front of the queue: ON_DESTROY stays last only in order.
        controller.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.DESTROYED, service.getLifecycle().getCurrentState());

        // Binding alone, with no start command, is expected to bring a fresh service to STARTED.
        NotificationService bound = Robolectric.buildService(NotificationService.class).create().bind().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.STARTED, bound.getLifecycle().getCurrentState());
    }

    @Test
    public void observerIsCountedOnRealChangesAndHandedTheValueOnce() {
        LiveData holder = new LiveData("song 7");
        List<Object> handed = new ArrayList<>();
        // Worked sequence: activating twice counts once (1), a second observer makes 2,
        // deactivating the first gives 1 and reactivating it gives 2 again. The value is handed
        // once per observer, so the list ends with two entries and the reactivation adds none.
        AlwaysActiveObserver observer = new AlwaysActiveObserver(holder, handed::add);
        observer.activeStateChanged(true);
        observer.activeStateChanged(true);
        assertEquals(1, holder.activeCount);
        assertFalse(holder.changingActiveState);
        assertEquals(List.of("song 7"), handed);

        new AlwaysActiveObserver(holder, handed::add).activeStateChanged(true);
        assertEquals(2, holder.activeCount);
        observer.activeStateChanged(false);
        assertEquals(1, holder.activeCount);
        observer.activeStateChanged(true);
        assertEquals(2, holder.activeCount);
        assertEquals(List.of("song 7", "song 7"), handed);
    }
}
