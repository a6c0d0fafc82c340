/*
 * Relays a MediaPlayer completion to the screen that started the song, reached through the
 * Runnable it was built with. mode says which concrete task type that Runnable is, and a mismatch
 * between the two throws ClassCastException at the cast.
 */
package app.player.handlers;

import android.media.MediaPlayer;

/**
 * When a song ends, the icon shown as playing, if any, goes back to play. Mode 1 comes from
 * PlayerProgressTask and any other mode from StartupProgressUpdater.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Runnable task;
    public final int mode;

    public PlaybackCompletionListener(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 1:
                ((PlayerProgressTask) task).player.songEnded();
                break;
            default:
                ((StartupProgressUpdater) task).startup.songEnded();
                break;
        }
    }
}
