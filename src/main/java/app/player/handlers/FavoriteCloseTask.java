/*
 * Runnable posted on behalf of the favorites activity. Mode 0 stops playback, finishes the
 * activity and cancels the sleep timer. Any other mode either shows the pending action, after
 * closing the loading dialog, or, when none is set, carries on at once through continueAfterAd.
 */
package app.player.handlers;

import net.mediacode.hassenjunior.Act_Favorite;

public final class FavoriteCloseTask implements Runnable {
    public final Act_Favorite favorite;
    public final int mode;

    public FavoriteCloseTask(Act_Favorite activity, int mode) {
        this.mode = mode;
        this.favorite = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.favorite.StopAndClose(null);
                this.favorite.finish();
                // Removing the callback and clearing timerRunning keeps the timer from firing
                // again once the activity has finished.
                this.favorite.timerHandler.removeCallbacks(this.favorite.timerRunnable);
                this.favorite.timerRunning = false;
                return;
            default:
                // adShowing is set only on this branch; the direct continueAfterAd path leaves it
                // untouched.
                if (this.favorite.pendingAction != null) {
                    this.favorite.loadingDialog.dismiss();
                    this.favorite.pendingAction.show(this.favorite);
                    this.favorite.adShowing = true;
                    return;
                }
                this.favorite.continueAfterAd();
                return;
        }
    }
}
