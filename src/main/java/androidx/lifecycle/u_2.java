package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import checks.ParamChecks;

/**
 * Lifecycle events go out through b before the matching framework call, and g() returns the t_2
 * built in the constructor.
 */
public abstract class u_2 extends Service implements r_2 {
    public final com.facebook.D_2 b;

    public u_2() {
        ParamChecks.checkParameter(this, "provider");
        com.facebook.D_2 provider = new com.facebook.D_2();
        // g() casts b.b back to t_2, so this field must keep holding a t_2.
        provider.b = new t_2(this);
        // Handler() binds to the constructing thread's looper and throws on a thread without one.
        provider.c = new Handler();
        this.b = provider;
    }

    @Override
    public final t_2 g() {
        return (t_2) this.b.b;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        ParamChecks.checkParameter(intent, "intent");
        this.b.l(k_2.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.b.l(k_2.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        k_2 event = k_2.ON_STOP;
        // ON_STOP must go out before ON_DESTROY.
        com.facebook.D_2 dispatcher = this.b;
        dispatcher.l(event);
        dispatcher.l(k_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int i) {
        this.b.l(k_2.ON_START);
        super.onStart(intent, i);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // The default implementation calls onStart, so each start command still emits ON_START.
        return super.onStartCommand(intent, i, i2);
    }
}
