/*
 * Runnable for the startup activity with two jobs chosen by mode. Mode 0 sets up the rating dialog
 * and shows it only for qualifying session counts. Any other mode shows the pending action or,
 * when none is set, continues straight away through continueAfterAd.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Startup;
import net.mediacode.hassenjunior.R;

public final class StartupDialogTask implements Runnable {
    public final Act_Startup startup;
    public final int mode;

    public StartupDialogTask(Act_Startup startup, int mode) {
        this.mode = mode;
        this.startup = startup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // When the static rateEnabled flag is false, nothing is set up or dismissed.
                if (Act_Startup.rateEnabled) {
                    startup.rateDialog.setContentView(R.layout.dialoguepub);
                    startup.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    startup.rateDialog.setCanceledOnTouchOutside(false);
                    startup.rateDialog.setCancelable(false);
                    // Ask for a rating every third session, outside the 200..450 range
                    if (startup.sessionCount % 3 != 0 || (startup.sessionCount >= 200 && startup.sessionCount <= 450)) {
                        // For example, counts 10 and 300 end here, while a count of 9 shows the
                        // dialog.
                        startup.rateDialog.dismiss();
                    } else {
                        View notNow = startup.rateDialog.findViewById(R.id.notnow);
                        View fiveStars = startup.rateDialog.findViewById(R.id.fivestars);
                        // Not now maps to action 5, which adds one to the count, and five stars to
                        // action 4, which sets the count to 201, both in StartupClickHandler.
                        notNow.setOnClickListener(new StartupClickHandler(startup, 5));
                        fiveStars.setOnClickListener(new StartupClickHandler(startup, 4));
                        startup.rateDialog.show();
                    }
                    return;
                }
                return;
            default:
                if (this.startup.pendingAction != null) {
                    // Unlike the favorites task, here the action is shown before the loading
                    // dialog is dismissed.
                    this.startup.pendingAction.show(this.startup);
                    this.startup.adShowing = true;
                    this.startup.loadingDialog.dismiss();
                    return;
                }
                this.startup.continueAfterAd();
                return;
        }
    }
}
