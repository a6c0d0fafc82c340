/*
 * Turns a Service into a LifecycleOwner by forwarding framework callbacks to a
 * ServiceLifecycleDispatcher as Lifecycle.Event values. onCreate sends ON_CREATE, onBind and
 * onStart send ON_START, and onDestroy sends ON_STOP and then ON_DESTROY. Observers register on
 * the registry that getLifecycle() hands out. The constructor builds the dispatcher, registry and
 * handler, so all three exist before the first callback can arrive.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import checks.ParamChecks;
import com.facebook.ServiceLifecycleDispatcher;

/**
 * Lifecycle events go out through dispatcher before the matching framework call, and
 * getLifecycle() returns the LifecycleRegistry built in the constructor.
 */
public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher dispatcher;

    public LifecycleService() {
        ParamChecks.checkParameter(this, "provider");
        ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher();
        dispatcher.registry = new LifecycleRegistry(this);
        // Handler() binds to the constructing thread's looper and throws on a thread without one.
        dispatcher.handler = new Handler();
        this.dispatcher = dispatcher;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.dispatcher.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A bind counts as a start for the lifecycle, but clients always get a null binder back.
        ParamChecks.checkParameter(intent, "intent");
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // A subclass that overrides onCreate or onDestroy must call super, or its events never
        // reach the registry.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP must go out before ON_DESTROY.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_STOP);
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        // onStart is final, so no subclass can drop ON_START. onStartCommand stays open to
        // override as long as it calls super.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default implementation calls onStart, so each start command still emits ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
