/*
 * Called once the media player has finished preparing. It starts playback and, on the first
 * prepare only, starts the progress loop and the notification service as a foreground service. It
 * then switches the buttons to their playing images, shows the controls instead of the placeholder
 * and closes the progress dialog.
 */
package app.player.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;
import net.mediacode.hassenjunior.NotificationService;
import net.mediacode.hassenjunior.R;
import services.ForegroundStarter;

public final class FavoritePreparedListener implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite favorite;
    public final ProgressDialog progressDialog;

    public FavoritePreparedListener(Act_Favorite activity, ProgressDialog dialog) {
        this.favorite = activity;
        this.progressDialog = dialog;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // progressRunning keeps a second loop from starting: without it, every prepare would post
        // another progressRunnable and start the service again.
        if (!this.favorite.progressRunning) {
            this.favorite.progressRunning = true;
            this.favorite.progressHandler.postDelayed(this.favorite.progressRunnable, 10);
            ForegroundStarter.start(this.favorite, new Intent(this.favorite, NotificationService.class));
        }
        this.favorite.playButton.setImageResource(R.drawable.pause_circle);
        this.favorite.nextButton.setImageResource(R.drawable.step_circle);
        this.favorite.controlsView.setVisibility(View.VISIBLE);
        this.favorite.placeholderView.setVisibility(View.GONE);
        this.favorite.seekBar = this.favorite.findViewById(R.id.progress_bar);
        // seekBar is looked up before this direct run, so the first progress update happens at
        // once instead of waiting for the posted one.
        this.favorite.progressRunnable.run();
        this.progressDialog.dismiss();
    }
}
