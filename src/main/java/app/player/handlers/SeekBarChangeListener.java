/*
 * Connects a SeekBar to the MediaPlayer reached through a PlayerProgressTask. Only the progress
 * callback acts; the touch start and stop callbacks are left empty.
 */
package app.player.handlers;

import android.widget.SeekBar;

/**
 * A drag of PlayerProgressTask's seek bar by the user moves the player to that position.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerProgressTask task;

    public SeekBarChangeListener(PlayerProgressTask task) {
        this.task = task;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code also fires this callback, and fromUser keeps those calls from
        // seeking. progress goes to seekTo as milliseconds, so the bar's max must be in the same
        // unit.
        if (fromUser) {
            task.player.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
