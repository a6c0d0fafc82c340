/*
 * Maps a button's action to a selection on Act_Player. Most codes pass one numbered entry field
 * and its number to selectEntry, covering entries 7, 8 and 66 to 90. Codes 0x0, 0xB and 0x16
 * select pairs 101, 102 and 103 through selectPair instead. No branch dismisses a dialog, and any
 * code without a case, such as a negative one or 0x1D and above, selects entry 90.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;

public final class PlayerTrackClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;

    public PlayerTrackClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0x0: {
                // Code 0x0 is a pair, not an entry, so the entry run starts at code 0x1 with entry
                // 66.
                player.selectPair(player.pairFirst101,player.pairSecond101,101);
                break;
            }

            case 0x1: {
                // Entries 66 to 70 follow codes 0x1 to 0x5 in order.
                player.selectEntry(player.entry66, 66);
                break;
            }
            case 0x2: {
                player.selectEntry(player.entry67,67);
                break;
            }
            case 0x3: {
                player.selectEntry(player.entry68, 68);
                break;
            }
            case 0x4: {
                player.selectEntry(player.entry69,69);
                break;
            }
            case 0x5: {
                player.selectEntry(player.entry70, 70 );
                break;
            }
            case 0x6: {
                // Entry 7 breaks the 66 to 90 run between 70 and 71; in this listener the second
                // argument always equals the field's suffix.
                player.selectEntry(player.entry7, 7);
                break;
            }
            case 0x7: {
                player.selectEntry(player.entry71,71);
                break;
            }
            case 0x8: {
                player.selectEntry(player.entry72, 72);
                break;
            }
            case 0x9: {
                player.selectEntry(player.entry73, 73);

                break;
            }
            case 0xA: {
                player.selectEntry(player.entry74, 74);
                break;
            }
            case 0xB: {
                // Pair 102 interrupts the entry run, and entries resume at 75 with code 0xC.
                player.selectPair(player.pairFirst102,player.pairSecond102,102);
                break;
            }
            case 0xC: {
                player.selectEntry(player.entry75, 75);
                break;
            }
            case 0xD: {
                player.selectEntry(player.entry76, 76);
                break;
            }
            case 0xE: {
                player.selectEntry(player.entry77, 77);
                break;
            }
            case 0xF: {
                player.selectEntry(player.entry78, 78);
                break;
            }
            case 0x10: {
                player.selectEntry(player.entry79, 79 );
                break;
            }

            case 0x11: {
                player.selectEntry(player.entry80, 80);
                break;
            }

            case 0x12: {
                // Entry 8 sits between 80 and 81.
                player.selectEntry(player.entry8, 8);
                break;
            }
            case 0x13:{
                player.selectEntry(player.entry81, 81);
                break;
            }
            case 0x14: {
                player.selectEntry(player.entry82,82);
                break;
            }
            case 0x15: {
                player.selectEntry(player.entry83,  83);
                break;
            }

            case 0x16: {
                // This is the third pair in this listener; entries go on at 84 with 0x17.
                player.selectPair(player.pairFirst103,player.pairSecond103, 103);

                break;
            }

            case 0x17: {
                player.selectEntry(player.entry84, 84);
                break;
            }

            case 0x18: {
                player.selectEntry(player.entry85, 85);
                break;
            }
            case 0x19: {
                player.selectEntry(player.entry86, 86 );
                break;
            }
            case 0x1A: {
                player.selectEntry(player.entry87, 87);
                break;
            }
            case 0x1B: {
                player.selectEntry(player.entry88, 88 );
                break;
            }
            case 0x1C: {
                player.selectEntry(player.entry89, 89 );
                break;
            }
            default:
                // Catches every code without a case.
                player.selectEntry(player.entry90, 90);
                break;

        }

    }
}
