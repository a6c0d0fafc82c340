/*
 * Runnable driven by the startup activity's progress handler. Mode 0 stops playback, finishes the
 * activity and cancels the sleep timer. Any other mode refreshes the position and duration label
 * and posts itself again every 10 ms.
 */
package app.player.handlers;

import net.mediacode.hassenjunior.Act_Startup;

public final class StartupProgressUpdater implements Runnable {
    public final Act_Startup startup;
    public final int mode;

    public StartupProgressUpdater(Act_Startup startup, int mode) {
        this.mode = mode;
        this.startup = startup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                startup.StopAndClose(null);
                startup.finish();
                startup.timerHandler.removeCallbacks(startup.timerRunnable);
                startup.timerRunning = false;
                return;
            default:
                if (startup.mediaPlayer != null) {
                    int duration = startup.mediaPlayer.getDuration();
                    int currentPosition = startup.mediaPlayer.getCurrentPosition();
                    startup.timeText.setText(Act_Startup.formatTime(startup, currentPosition) + " / " + Act_Startup.formatTime(startup, duration));
                    // A new completion listener, built from this task with mode 2, is attached on
                    // every tick and replaces the previous one.
                    startup.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
                }
                // The task is posted again even when mediaPlayer is null, so the loop keeps
                // running until its callbacks are removed from progressHandler.
                startup.progressHandler.postDelayed(this, 10);
                return;
        }
    }
}
