// Stand-in for the ad library's loaded full-screen ad. It shows nothing: show() reports the ad
// closed at once, by posting to the main looper the callback that is set.
package actions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.DismissCallback;
import callbacks.ScreenCallback;

public class PendingAction {
    private DismissCallback dismissCallback;
    private ScreenCallback screenCallback;

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public void setScreenCallback(ScreenCallback callback) {
        this.screenCallback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        final DismissCallback dismiss = this.dismissCallback;
        final ScreenCallback screen = this.screenCallback;
        if (dismiss != null) {
            main.post(dismiss::onDismissed);
        }
        if (screen != null) {
            main.post(screen::onClosed);
        }
    }
}
