/*
 * Dismissal callback for the player activity. Both modes close the loading dialog and clear
 * adShowing; mode 0 also hides the dialog, while any other mode first resumes the player's flow
 * through continueAfterAd.
 */
package app.player.handlers;

import callbacks.DismissCallback;
import net.mediacode.hassenjunior.Act_Player;

public final class PlayerDialogCloser extends DismissCallback {
    public final Act_Player player;
    public final int mode;

    public PlayerDialogCloser(Act_Player player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onDismissed() {
        switch (mode) {
            case 0:
                player.loadingDialog.dismiss();
                player.loadingDialog.hide();
                player.adShowing = false;
                break;
            default:
                player.loadingDialog.dismiss();
                player.continueAfterAd();
                player.adShowing = false;
                break;
        }
    }
}
