/*
 * Maps clicks on the player's playback list to the player activity by the action number fixed at
 * construction. Nearly every branch calls selectItem with an item field, its info field and their
 * shared number. Actions 10 and 21 instead open a store page for a package name read from string
 * resources. Any unlisted action, negative ones included, selects item95.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;
import net.mediacode.hassenjunior.R;

public final class PlayerPlaybackClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Player player;

    public PlayerPlaybackClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The action index is not the item number: action 0 selects item7, actions 1 to 9 select
        // items 71 to 79, action 12 selects item8 and action 24 selects item9.
        switch (this.action) {
            case 0:
                player.selectItem(player.item7, player.itemInfo7, 7);
                return;
            case 1:
                player.selectItem(player.item71, player.itemInfo71, 71);
                return;
            case 2:
                player.selectItem(player.item72, player.itemInfo72, 72);
                return;
            case 3:
                player.selectItem(player.item73, player.itemInfo73, 73);
                return;
            case 4:
                player.selectItem(player.item74, player.itemInfo74, 74);
                return;
            case 5:
                player.selectItem(player.item75, player.itemInfo75, 75);
                return;
            case 6:
                player.selectItem(player.item76, player.itemInfo76, 76);
                return;
            case 7:
                player.selectItem(player.item77, player.itemInfo77, 77);
                return;
            case 8:
                player.selectItem(player.item78, player.itemInfo78, 78);
                return;
            case 9:
                player.selectItem(player.item79, player.itemInfo79, 79);
                return;
            case 10:
                // The package name comes from a string resource, so the target listing can change
                // without touching this code.
                player.openStorePage(player.getString(R.string.mediafire_pkg));
                return;
            case 11:
                // Actions 11 and 13 to 20 select items 80 and 81 to 88, and action 12 between them
                // selects item8.
                player.selectItem(player.item80, player.itemInfo80, 80);
                return;
            case 12:
                player.selectItem(player.item8, player.itemInfo8, 8);
                return;
            case 13:
                player.selectItem(player.item81, player.itemInfo81, 81);
                return;
            case 14:
                player.selectItem(player.item82, player.itemInfo82, 82);
                return;
            case 15:
                player.selectItem(player.item83, player.itemInfo83, 83);
                return;
            case 16:
                player.selectItem(player.item84, player.itemInfo84, 84);
                return;
            case 17:
                player.selectItem(player.item85, player.itemInfo85, 85);
                return;
            case 18:
                player.selectItem(player.item86, player.itemInfo86, 86);
                return;
            case 19:
                player.selectItem(player.item87, player.itemInfo87, 87);
                return;
            case 20:
                player.selectItem(player.item88, player.itemInfo88, 88);
                return;
            case 21:
                // This second store-page branch is built the same way as action 10, from its own
                // string resource.
                player.openStorePage(player.getString(R.string.opus_pkg));
                return;
            case 22:
                // Actions 22, 23 and 25 to 28 select items 89, 90 and 91 to 94, and action 24
                // selects item9.
                player.selectItem(player.item89, player.itemInfo89, 89);
                return;
            case 23:
                player.selectItem(player.item90, player.itemInfo90, 90);
                return;
            case 24:
                player.selectItem(player.item9, player.itemInfo9, 9);
                return;
            case 25:
                player.selectItem(player.item91, player.itemInfo91, 91);
                return;
            case 26:
                player.selectItem(player.item92, player.itemInfo92, 92);
                return;
            case 27:
                player.selectItem(player.item93, player.itemInfo93, 93);
                return;
            case 28:
                player.selectItem(player.item94, player.itemInfo94, 94);
                return;
            default:
                // Reached for action 29 and any value not listed above.
                player.selectItem(player.item95, player.itemInfo95, 95);
                return;
        }
    }
}
