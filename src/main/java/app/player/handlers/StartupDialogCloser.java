/*
 * Dismissal callback for the startup activity. Every mode dismisses the loading dialog and clears
 * adShowing; mode 0 also hides it, while any other mode calls continueAfterAd first so the
 * activity moves on.
 */
package app.player.handlers;

import callbacks.DismissCallback;
import net.mediacode.hassenjunior.Act_Startup;

public final class StartupDialogCloser extends DismissCallback {
    public final Act_Startup startup;
    public final int mode;

    public StartupDialogCloser(Act_Startup startup, int mode) {
        this.mode = mode;
        this.startup = startup;
    }

    @Override
    public final void onDismissed() {
        switch (mode) {
            case 0:
                this.startup.loadingDialog.dismiss();
                this.startup.loadingDialog.hide();
                this.startup.adShowing = false;
                break;
            default:
                this.startup.loadingDialog.dismiss();
                this.startup.continueAfterAd();
                this.startup.adShowing = false;
                break;
        }
    }
}
