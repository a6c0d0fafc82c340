/*
 * Runs after a screen closes and resets the startup menu according to the action fixed at
 * construction. Both branches change the mode, then close the settings dialog and restore the
 * settings button background.
 */
package app.player.handlers;

import callbacks.ScreenCallback;
import net.mediacode.hassenjunior.Act_MenuStartup;
import net.mediacode.hassenjunior.R;

public final class MenuAdCallback extends ScreenCallback {
    public final int action;
    public final Act_MenuStartup startup;

    public MenuAdCallback(Act_MenuStartup startup, int action) {
        this.action = action;
        this.startup = startup;
    }

    @Override
    public final void onClosed() {
        // Action 0 applies the "full" mode; any other value, negative ones included, applies the
        // default mode.
        switch (this.action) {
            case 0: {
                startup.applyMode("full");
                startup.settingsDialog.dismiss();
                startup.settingsButton.setBackgroundResource(R.drawable.vecotor_settings);
                return;
            }
            default: {
                startup.applyDefaultMode();
                startup.settingsDialog.dismiss();
                startup.settingsButton.setBackgroundResource(R.drawable.vecotor_settings);
                return;
            }
        }
    }
}
