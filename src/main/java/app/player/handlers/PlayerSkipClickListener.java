/*
 * Turns a button's action into an Act_Player call. Single-entry codes pass entry 9, 10 or 91 to
 * 100 to selectEntry, pair codes pass pair 11 to 15 or 104 to 115 to selectPair, and code 0x13
 * dismisses the menu dialog. The default gives pair 15 to any code above 0x1C or below 0.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;

public final class PlayerSkipClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;

    public PlayerSkipClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {

        switch(action){

            case 0x0: {
                // Each call passes the field with the same number as its second argument; keep
                // them in step when editing.
                player.selectEntry(player.entry9, 9);

                break;
            }

            case 0x1: {
                player.selectEntry(player.entry91,91 );
                break;
            }
            case 0x2: {
                player.selectEntry(player.entry92,92 );
                break;
            }

            case 0x3: {
                // Pair 104 sits among the entry cases, so this code uses the two-field selectPair
                // rather than selectEntry.
                player.selectPair(player.pairFirst104,player.pairSecond104, 104);
                break;
            }
            case 0x4: {
                player.selectEntry(player.entry93,93 );
                break;
            }
            case 0x5: {
                player.selectEntry(player.entry94,94);
                break;
            }
            case 0x6: {
                player.selectEntry(player.entry95, 95 );
                break;
            }
            case 0x7: {
                player.selectEntry(player.entry96, 96);
                break;
            }
            case 0x8: {
                player.selectEntry(player.entry97, 97 );
                break;
            }
            case 0x9: {
                player.selectEntry(player.entry98, 98 );
                break;
            }
            case 0xA: {
                player.selectEntry(player.entry99,99 );
                break;
            }

            case 0xB: {
                player.selectEntry(player.entry100, 100);
                break;
            }

            case 0xC: {
                // Entry 10 follows entry 100 in code order, so the codes are not sorted by entry
                // number.
                player.selectEntry(player.entry10, 10);
                break;
            }

            case 0xD: {
                // From here to 0x12 the codes select pairs 105 to 110 in order.
                player.selectPair(player.pairFirst105,player.pairSecond105, 105);
                break;
            }
            case 0xE: {
                player.selectPair(player.pairFirst106,player.pairSecond106, 106);
                break;
            }
            case 0xF: {
                player.selectPair(player.pairFirst107,player.pairSecond107,107);
                break;
            }
            case 0x10: {
                player.selectPair(player.pairFirst108,player.pairSecond108, 108);
                break;
            }
            case 0x11: {
                player.selectPair(player.pairFirst109,player.pairSecond109,109);
                break;
            }
            case 0x12: {
                player.selectPair(player.pairFirst110,player.pairSecond110,110);
                break;
            }
            case 0x13: {
                // Closes the menu dialog and selects nothing; the same code does the same in
                // PlayerOptionClickListener.
                player.menuDialog.dismiss();
                break;
            }
            case 0x14:{
                // Pairs 11 to 14 are interleaved with 111 to 115: 0x14 gives 11, 0x15 to 0x19 give
                // 111 to 115, and 0x1A to 0x1C give 12 to 14.
                player.selectPair(player.pairFirst11,player.pairSecond11,11);
                break;
            }
            case 0x15:{
                player.selectPair(player.pairFirst111,player.pairSecond111, 111);
                break;
            }

            case 0x16: {
                player.selectPair(player.pairFirst112,player.pairSecond112, 112);
                break;
            }

            case 0x17: {
                player.selectPair(player.pairFirst113,player.pairSecond113, 113);
                break;
            }

            case 0x18: {
                player.selectPair(player.pairFirst114,player.pairSecond114,114);
                break;
            }
            case 0x19: {
                player.selectPair(player.pairFirst115,player.pairSecond115,115);
                break;
            }
            case 0x1A: {
                player.selectPair(player.pairFirst12,player.pairSecond12,12 );
                break;
            }
            case 0x1B: {
                player.selectPair(player.pairFirst13,player.pairSecond13,13);
                break;
            }
            case 0x1C: {
                player.selectPair(player.pairFirst14,player.pairSecond14,14);
                break;
            }
            default:

                // Covers every code without a case, selecting pair 15.
                player.selectPair(player.pairFirst15,player.pairSecond15,15);

                break;

        }


    }

}
