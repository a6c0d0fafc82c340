/*
 * Routes clicks from the player's menu to the player activity by the action number fixed at
 * construction. Most branches hand a field and its number to selectItem or selectEntry. The rest
 * open a social profile, return to the startup menu, or minimize the app, and each of these
 * dismisses the menu dialog. Any action number not listed, negative ones included, selects
 * entry15.
 */
package app.player.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.hassenjunior.Act_MenuStartup;
import net.mediacode.hassenjunior.Act_Player;
import net.mediacode.hassenjunior.R;

public final class PlayerMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Player player;

    public PlayerMenuClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // There are 30 branches, 0 to 28 plus default, so adding a view means adding a case here
        // with the same number the constructor receives.
        switch (this.action) {
            case 0:
                // selectItem takes an item field, its info field and the number they share; for
                // example, action 0 passes item96, itemInfo96 and 96.
                player.selectItem(player.item96, player.itemInfo96, 96);
                return;
            case 1:
                player.selectItem(player.item97, player.itemInfo97, 97);
                return;
            case 2:
                try {
                    // Throws when Instagram is not installed.
                    player.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                    // When the package lookup succeeds the app-scheme URI is opened; otherwise the
                    // catch falls back to the https profile page.
                    player.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/sample.profile")));
                } catch (PackageManager.NameNotFoundException unused) {
                    player.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.profile/")));
                }
                // The menu dialog closes after either branch has started the view activity.
                player.menuDialog.dismiss();
                return;
            case 3:
                player.selectItem(player.item98, player.itemInfo98, 98);
                return;
            case 4:
                player.selectItem(player.item99, player.itemInfo99, 99);
                return;
            case 5:
                player.selectItem(player.item100, player.itemInfo100, 100);
                return;
            case 6:
                player.selectItem(player.item10, player.itemInfo10, 10);
                return;
            case 7:
                // Example of the entry mapping: action 7 selects entry1 with 1, while actions 8 to
                // 12 select entries 101 to 105.
                player.selectEntry(player.entry1, 1);
                return;
            case 8:
                player.selectEntry(player.entry101, 101);
                return;
            case 9:
                player.selectEntry(player.entry102, 102);
                return;
            case 10:
                player.selectEntry(player.entry103, 103);
                return;
            case 11:
                player.selectEntry(player.entry104, 104);
                return;
            case 12:
                player.selectEntry(player.entry105, 105);
                return;
            case 13:
                // The intent is built before playback is stopped, and the order after that
                // matters: overridePendingTransition must follow startActivity to apply its close
                // animations to this switch, and finish() comes last to end the player.
                Intent intent = new Intent(player, Act_MenuStartup.class);
                player.StopAndClose(v);
                player.menuDialog.dismiss();
                player.startActivity(intent);
                player.overridePendingTransition(R.anim.activity_close_scale, R.anim.activity_close_translate);
                player.finish();
                return;
            case 14:
                player.selectEntry(player.entry106, 106);
                return;
            case 15:
                player.selectEntry(player.entry107, 107);
                return;
            case 16:
                player.selectEntry(player.entry108, 108);
                return;
            case 17:
                player.selectEntry(player.entry109, 109);
                return;
            case 18:
                player.selectEntry(player.entry110, 110);
                return;
            case 19:
                player.selectEntry(player.entry11, 11);
                return;
            case 20:
                player.selectEntry(player.entry111, 111);
                return;
            case 21:
                player.selectEntry(player.entry112, 112);
                return;
            case 22:
                player.selectEntry(player.entry113, 113);
                return;
            case 23:
                player.selectEntry(player.entry114, 114);
                return;
            case 24:
                // This branch closes the menu but does not finish the activity.
                player.minimizeApp(v);
                player.menuDialog.dismiss();
                return;
            case 25:
                player.selectEntry(player.entry115, 115);
                return;
            case 26:
                player.selectEntry(player.entry12, 12);
                return;
            case 27:
                player.selectEntry(player.entry13, 13);
                return;
            case 28:
                player.selectEntry(player.entry14, 14);
                return;
            default:
                // Reached for action 29 and any other unlisted value.
                player.selectEntry(player.entry15, 15);
                return;
        }
    }
}
