// Stand-in for the lifecycle library's service dispatcher: registry is the owner's registry and
// handler the handler; postDispatchRunnable() posts each event to the front of the handler's queue,
// and first hands on the event posted before it if that has not run yet, so that events keep their
// order.
package com.facebook;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class ServiceLifecycleDispatcher {
    public LifecycleRegistry registry;
    public Handler handler;
    private Runnable pending;

    public void postDispatchRunnable(Lifecycle.Event event) {
        if (this.pending != null) {
            this.pending.run();
        }
        final LifecycleRegistry registry = this.registry;
        Runnable dispatch = new Runnable() {
            private boolean done;

            @Override
            public void run() {
                if (!done) {
                    done = true;
                    registry.handleLifecycleEvent(event);
                }
            }
        };
        this.pending = dispatch;
        this.handler.postAtFrontOfQueue(dispatch);
    }
}
