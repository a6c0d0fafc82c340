/*
 * Does one of two jobs for the player. Action 0 stops and closes playback, finishes the activity
 * and cancels the timer runnable. Any other action copies the MediaPlayer's duration and position
 * into the seek bar and time text, then reposts itself on progressHandler, so it repeats until it
 * is removed from that handler.
 */
package app.player.handlers;

import android.media.MediaPlayer;

import net.mediacode.hassenjunior.Act_Player;

public final class PlayerProgressTask implements Runnable {


    public final int action;
    public final Act_Player player;


    public PlayerProgressTask(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {

        switch (action){

            case 0: {
                player.StopAndClose(null);
                player.finish();
                player.timerHandler.removeCallbacks(player.timerRunnable);
                // Cleared after removeCallbacks, so the timer actions in PlayerSeekClickListener
                // find it false and skip their own removal.
                player.timerRunning = false;
                break;
            }
            default:
                MediaPlayer mediaPlayer = player.mediaPlayer;
                int duration;

                // Without a MediaPlayer the update is skipped, yet the task still reposts and
                // keeps polling.
                if (mediaPlayer != null) {
                    duration = mediaPlayer.getDuration();
                    player.seekBar.setMax(duration);
                    int currentPosition = player.mediaPlayer.getCurrentPosition();
                    player.seekBar.setProgress(currentPosition);
                    player.timeText.setText(Act_Player.formatTime(player, currentPosition) + " / " + Act_Player.formatTime(player, duration));

                    // Both listeners are set again on each tick, and each receives this task.
                    player.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    player.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
                }

                // refreshes the progress every 10 ms
                player.progressHandler.postDelayed(this, 10);
                break;
        }
    }

}
