/*
 * Turns a menu button's fixed action code into an Act_Player call. Most codes pass one numbered
 * entry field and its number to selectEntry, covering entries 5, 6 and 41 to 65. Code 0x12 selects
 * pair 1 through selectPair, 0x13 dismisses the menu dialog, and 0x7 raises and stores the session
 * count that PlayerDialogTask tests. Any code without its own case, including negatives and values
 * above 0x1C, falls to the default and selects entry 65.
 */
package app.player.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.hassenjunior.Act_Player;

/**
 * The code is fixed at construction and alone picks the branch in onClick.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;

    public PlayerOptionClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {

        switch (action){

            case 0x0: {
                // The number passed matches the entry field's suffix, not the code: 0x0 gives 41,
                // 0xB gives 5 and 0x18 gives 6, so edit both arguments together.
                player.selectEntry(player.entry41, 41);
                break;
            }
            case 0x1: {
                player.selectEntry(player.entry42,42);
                break;
            }

            case 0x2: {
                player.selectEntry(player.entry43, 43);
                break;
            }

            case 0x3: {
                player.selectEntry(player.entry44, 44);
                break;
            }

            case 0x4: {
                player.selectEntry(player.entry45, 45);
                break;
            }

            case 0x5: {
                player.selectEntry(player.entry46, 46 );
                break;
            }

            case 0x6: {
                player.selectEntry(player.entry47, 47 );
                break;
            }

            case 0x7: {
                // counts the session and closes the session dialog
                player.sessionCount++;
                // The count is stored under "session" so it outlives this activity, and apply
                // writes it asynchronously without reporting failure.
                SharedPreferences.Editor editor = player.getApplicationContext().getSharedPreferences(player.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt("session", player.sessionCount);
                editor.apply();
                // The count is raised in memory before the dialog closes, so a later
                // PlayerDialogTask run tests the new value even if the asynchronous write has not
                // finished; a count of 3 that showed the dialog becomes 4, which the next check
                // dismisses.
                player.sessionDialog.dismiss();
                break;
            }

            case 0x8: {
                player.selectEntry(player.entry48, 48);
                break;
            }
            case 0x9: {
                player.selectEntry(player.entry49, 49);
                break;
            }
            case 0xA: {
                player.selectEntry(player.entry50, 50  );
                break;
            }
            case 0xB: {
                player.selectEntry(player.entry5, 5);
                break;
            }
            case 0xC: {
                player.selectEntry(player.entry51, 51 );
                break;
            }
            case 0xD: {
                player.selectEntry(player.entry52, 52);
                break;
            }
            case 0xE: {
                player.selectEntry(player.entry53, 53);
                break;
            }
            case 0xF: {
                player.selectEntry(player.entry54, 54);
                break;
            }
            case 0x10: {
                player.selectEntry(player.entry55, 55 );
                break;
            }
            case 0x11: {
                player.selectEntry(player.entry56, 56);
                break;
            }
            case 0x12: {
                // The one pair selection in this listener, using pairFirst1 and pairSecond1.
                player.selectPair(player.pairFirst1, player.pairSecond1,1);

                break;
            }
            case 0x13:{
                // Closes the menu dialog without selecting anything.
                player.menuDialog.dismiss();
                break;
            }
            case 0x14: {
                player.selectEntry(player.entry57, 57);
                break;
            }
            case 0x15: {
                player.selectEntry(player.entry58,58 );
                break;
            }
            case 0x16: {
                player.selectEntry(player.entry59,59);
                break;
            }
            case 0x17: {
                player.selectEntry(player.entry60,60);
                break;
            }
            case 0x18: {
                player.selectEntry(player.entry6,6);
                break;
            }
            case 0x19: {
                player.selectEntry(player.entry61, 61 );
                break;
            }
            case 0x1A: {
                player.selectEntry(player.entry62,62);
                break;
            }
            case 0x1B: {
                player.selectEntry(player.entry63,63);
                break;
            }
            case 0x1C: {
                player.selectEntry(player.entry64,64);
                break;
            }

            default:
                // Catches every code without a case, so a button given an unlisted code selects
                // entry 65.
                player.selectEntry(player.entry65,65);
                break;

        }

    }
}
