/*
 * Dispatches clicks from the player screen to the player activity, with the branch fixed by the
 * action number passed at construction. Most branches call selectEntry with an entry field and its
 * matching number, and the action index differs from that number. The other branches either close
 * the player or record a session count and open the store page. The int given when the listener is
 * built must match this case table, since any unlisted value, negative ones included, selects
 * entry4.
 */
package app.player.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.hassenjunior.Act_Player;

public final class PlayerExitClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Player player;

    public PlayerExitClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Example: action 0 selects entry16 with 16, action 6 selects entry2 with 2, and action 17
        // selects entry3 with 3; in every case the entry field and the number passed with it
        // match.
        switch (this.action) {
            case 0:
                player.selectEntry(player.entry16, 16);
                return;
            case 1:
                player.selectEntry(player.entry17, 17);
                return;
            case 2:
                player.selectEntry(player.entry18, 18);
                return;
            case 3:
                player.selectEntry(player.entry19, 19);
                return;
            case 4:
                player.selectEntry(player.entry20, 20);
                return;
            case 5:
                // StopAndClose runs with the clicked view first, then the menu dialog is dismissed
                // before finish() so its window is not left on a finishing activity.
                player.StopAndClose(v);
                player.menuDialog.dismiss();
                player.finish();
                return;
            case 6:
                player.selectEntry(player.entry2, 2);
                return;
            case 7:
                player.selectEntry(player.entry21, 21);
                return;
            case 8:
                player.selectEntry(player.entry22, 22);
                return;
            case 9:
                player.selectEntry(player.entry23, 23);
                return;
            case 10:
                player.selectEntry(player.entry24, 24);
                return;
            case 11:
                player.selectEntry(player.entry25, 25);
                return;
            case 12:
                player.selectEntry(player.entry26, 26);
                return;
            case 13:
                player.selectEntry(player.entry27, 27);
                return;
            case 14:
                player.selectEntry(player.entry28, 28);
                return;
            case 15:
                player.selectEntry(player.entry29, 29);
                return;
            case 16:
                player.selectEntry(player.entry30, 30);
                return;
            case 17:
                player.selectEntry(player.entry3, 3);
                return;
            case 18:
                player.selectEntry(player.entry31, 31);
                return;
            case 19:
                player.selectEntry(player.entry32, 32);
                return;
            case 20:
                player.selectEntry(player.entry33, 33);
                return;
            case 21:
                player.selectEntry(player.entry34, 34);
                return;
            case 22:
                player.selectEntry(player.entry35, 35);
                return;
            case 23:
                player.selectEntry(player.entry36, 36);
                return;
            case 24:
                player.selectEntry(player.entry37, 37);
                return;
            case 25:
                player.selectEntry(player.entry38, 38);
                return;
            case 26:
                // sessionCount is saved as 201 under "session" in prefsName before the store opens, so
                // the value persists across restarts.
                player.sessionCount = 201;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the store page can open without waiting on the write.
                SharedPreferences.Editor edit = player.getApplicationContext().getSharedPreferences(player.prefsName, Context.MODE_PRIVATE).edit();
                edit.putInt("session", player.sessionCount);
                edit.apply();
                // The session dialog closes before the app leaves for the store.
                player.sessionDialog.dismiss();
                // The argument is this app's own package name.
                player.openStorePage(player.getPackageName());
                return;
            case 27:
                player.selectEntry(player.entry39, 39);
                return;
            case 28:
                player.selectEntry(player.entry40, 40);
                return;
            default:
                // Reached for action 29 and for any value not listed above.
                player.selectEntry(player.entry4, 4);
                return;
        }
    }
}
