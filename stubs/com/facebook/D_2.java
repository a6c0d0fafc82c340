// Stand-in for the lifecycle library's service dispatcher: b holds the owner's registry (a t_2) and
// c the handler; l() posts each event to the front of the handler's queue, and first hands on the
// event posted before it if that has not run yet, so that events keep their order.
package com.facebook;

import android.os.Handler;

import androidx.lifecycle.k_2;
import androidx.lifecycle.t_2;

public class D_2 {
    public Object b;
    public Handler c;
    private Runnable pending;

    public void l(k_2 event) {
        if (this.pending != null) {
            this.pending.run();
        }
        final t_2 registry = (t_2) this.b;
        Runnable dispatch = new Runnable() {
            private boolean done;

            @Override
            public void run() {
                if (!done) {
                    done = true;
                    registry.handleEvent(event);
                }
            }
        };
        this.pending = dispatch;
        this.c.postAtFrontOfQueue(dispatch);
    }
}
