/*
 * Runs on a handler to do one of two jobs picked by action. Action 0 shows the pending ad and
 * dismisses the loading dialog, or calls continueAfterAd when no ad is pending; any other action
 * sets up the session dialog and shows or dismisses it based on sessionCount. All state it reads
 * and writes lives on the Act_Player passed in, and the dialog work touches views, so it belongs
 * on that activity's UI thread.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;
import net.mediacode.hassenjunior.R;

public final class PlayerDialogTask implements Runnable {


    public final int action;
    public final Act_Player player;

    public PlayerDialogTask(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {



        switch (this.action) {

            case 0: {

                // With no pending ad, the loading dialog is left to continueAfterAd. The showing
                // flag is set only after show returns.
                if (player.pendingAction != null) {
                    player.pendingAction.show(player);
                    player.adShowing = true;
                    player.loadingDialog.dismiss();
                } else {
                    player.continueAfterAd();
                }
            }
            break;
            // Every nonzero action, negatives included, comes here.
            default: {

                // shown every third session, except for sessions 200 to 450
                if ( Act_Player.dialogsEnabled ) {

                    player.sessionDialog.setContentView(R.layout.activity_skipper);
                    player.sessionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    player.sessionDialog.setCanceledOnTouchOutside(false);
                    player.sessionDialog.setCancelable(false);

                    // Traced through the test: count 3 shows the dialog, 4 dismisses it, 201
                    // dismisses it because it lies between 200 and 450, and 453 shows it.
                    if (player.sessionCount % 3 == 0 && (player.sessionCount<200||player.sessionCount>450)) {
                        View link = player.sessionDialog.findViewById(R.id.skipper_rept_);
                        View skip = player.sessionDialog.findViewById(R.id.skipper_);

                        // Option action 7 raises and saves sessionCount, then dismisses this same
                        // dialog.
                        link.setOnClickListener(new PlayerExitClickListener(player,26));
                        skip.setOnClickListener(new PlayerOptionClickListener (player,7));
                        player.sessionDialog.show();


                    } else {
                        player.sessionDialog.dismiss();
                    }
                }
                break;
            }

        }
    }
}
