/*
 * Maps a button's action to Act_Player. Every code but 0x3 selects a numbered pair through
 * selectPair, covering pairs 4, 5, 6 and 41 to 66, while 0x3 makes the cursor of inputField
 * visible instead. Any code without a case, such as a negative one or 0x1D and above, selects pair
 * 66.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;

public final class PlayerVolumeClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;


    public PlayerVolumeClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {

        switch(action){

            case 0x0: {

                // The number passed is the suffix of both pair fields; these pairs are separate
                // fields from the entries with the same numbers that PlayerOptionClickListener
                // uses.
                player.selectPair(player.pairFirst4,player.pairSecond4,4);
                break;
            }

            case 0x1: {
                player.selectPair(player.pairFirst41,player.pairSecond41, 41);
                break;
            }
            case 0x2: {
                player.selectPair(player.pairFirst42,player.pairSecond42, 42  );
                break;
            }
            case 0x3: {
                // Only shows the cursor; this branch makes no selection and does not change the
                // input text.
                player.inputField.setCursorVisible(true);
                break;
            }
            case 0x4: {

                // Pair numbering resumes at 43, so from here code n selects pair 39 + n up to 0xB,
                // which gives 50.
                player.selectPair(player.pairFirst43,player.pairSecond43,43 ) ;
                break;
            }
            case 0x5: {
                player.selectPair(player.pairFirst44,player.pairSecond44,  44 );
                break;
            }
            case 0x6: {

                player.selectPair(player.pairFirst45,player.pairSecond45, 45);
                break;
            }
            case 0x7: {
                player.selectPair(player.pairFirst46,player.pairSecond46, 46  );
                break;
            }
            case 0x8: {
                player.selectPair(player.pairFirst47,player.pairSecond47, 47 );
                break;
            }
            case 0x9: {
                player.selectPair(player.pairFirst48,player.pairSecond48, 48    );
                break;
            }
            case 0xA: {
                player.selectPair(player.pairFirst49,player.pairSecond49, 49    );
                break;
            }
            case 0xB: {
                player.selectPair(player.pairFirst50,player.pairSecond50, 50    );

                break;
            }

            case 0xC: {
                // Pair 5 breaks the run between 50 and 51 and shifts the offset: codes 0xD to 0x16
                // select 38 + n, giving 51 to 60.
                player.selectPair(player.pairFirst5,player.pairSecond5,5);
                break;
            }


            case 0xD: {
                player.selectPair(player.pairFirst51,player.pairSecond51, 51);
                break;
            }
            case 0xE: {
                player.selectPair(player.pairFirst52,player.pairSecond52, 52);
                break;
            }
            case 0xF: {
                player.selectPair(player.pairFirst53,player.pairSecond53,53);
                break;
            }
            case 0x10: {
                player.selectPair(player.pairFirst54,player.pairSecond54, 54);
                break;
            }
            case 0x11: {
                player.selectPair(player.pairFirst55,player.pairSecond55,55);
                break;
            }
            case 0x12: {
                player.selectPair(player.pairFirst56,player.pairSecond56,56);
                break;
            }
            case 0x13:{
                player.selectPair(player.pairFirst57,player.pairSecond57,57  );

                break;
            }
            case 0x14: {
                player.selectPair(player.pairFirst58,player.pairSecond58,58);
                break;
            }
            case 0x15: {
                player.selectPair(player.pairFirst59,player.pairSecond59,59);

                break;
            }
            case 0x16: {

                player.selectPair(player.pairFirst60,player.pairSecond60, 60);
                break;
            }

            case 0x17: {
                // Pair 6 breaks the run again, so codes 0x18 to 0x1C select 37 + n, giving 61 to
                // 65.
                player.selectPair(player.pairFirst6,player.pairSecond6,6);

                break;
            }
            case 0x18: {

                player.selectPair(player.pairFirst61,player.pairSecond61, 61);
                break;
            }
            case 0x19: {
                player.selectPair(player.pairFirst62,player.pairSecond62, 62);
                break;
            }
            case 0x1A: {

                player.selectPair(player.pairFirst63,player.pairSecond63,63);

                break;
            }
            case 0x1B: {
                player.selectPair(player.pairFirst64,player.pairSecond64,64);
                break;
            }
            case 0x1C: {
                player.selectPair(player.pairFirst65,player.pairSecond65,65);

                break;
            }
            default:

                // Catches every code without a case, selecting pair 66 after 65.
                player.selectPair(player.pairFirst66,player.pairSecond66,66);

                break;

        }


    }
}
