/*
 * Handles timer buttons and a set of pair buttons for the player. Codes 0x0 and 0xB add a fixed
 * amount to timerMillis, and 0x16 applies a zero timer. Each of these three first removes the
 * pending timer callback when timerRunning is set, then calls applyTimer and counts the click.
 * Every other code selects one numbered pair through selectPair, covering pairs 2, 3 and 16 to 40,
 * and the default turns 0x1D and above, or any negative code, into pair 40.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;
import net.mediacode.hassenjunior.R;

public final class PlayerSeekClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;

    public PlayerSeekClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;

    }

    @Override
    public final void onClick(View view) {

        switch(action){

            case 0x0: {
                // adds 121 s to the timer
                if(player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }
                // Adds to the current total rather than replacing it: starting from 0, two clicks
                // give 242000 ms.
                player.timerMillis += 121000;
                player.applyTimer(player.timerMillis);
                // Because of the pre-increment, the 4th, 8th and 12th timer clicks trigger, not
                // the first. clickCount is shared with 0xB and 0x16, so from 0 the run 0x0, 0x0,
                // 0xB, 0x16 reaches 4 on the last click.
                if (++player.clickCount % 4 == 0) {
                    player.onClickCountReached();
                }
                break;
            }

            case 0x1: {

                // The number argument matches the pair fields' suffix, so both must change
                // together.
                player.selectPair(player.pairFirst16, player.pairSecond16, 16);


                break;
            }
            case 0x2: {

                player.selectPair(player.pairFirst17,player.pairSecond17, 17);

                break;
            }

            case 0x3: {

                player.selectPair(player.pairFirst18,player.pairSecond18,18);
                break;
            }
            case 0x4: {
                player.selectPair(player.pairFirst19,player.pairSecond19,19);
                break;
            }
            case 0x5: {
                player.selectPair(player.pairFirst20,player.pairSecond20,20);
                break;
            }
            case 0x6: {
                // Pair 2 here and pair 3 at 0x12 sit inside the 16 to 40 run, so no single formula
                // maps codes to pairs.
                player.selectPair(player.pairFirst2,player.pairSecond2,2);
                break;
            }
            case 0x7: {

                player.selectPair(player.pairFirst21,player.pairSecond21,21);
                break;
            }
            case 0x8: {

                player.selectPair(player.pairFirst22,player.pairSecond22,22);
                break;
            }
            case 0x9: {
                player.selectPair(player.pairFirst23,player.pairSecond23,23);
                break;
            }
            case 0xA: {

                player.selectPair(player.pairFirst24,player.pairSecond24,24);

                break;
            }

            case 0xB: {
                // adds 301 s to the timer
                if(player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }
                // Starting from 0, one 0x0 click and one 0xB click leave timerMillis at 422000.
                player.timerMillis += 301000;
                player.applyTimer(player.timerMillis);
                if (++player.clickCount % 4 == 0) {
                    player.onClickCountReached();
                }
                break;
            }

            case 0xC: {
                player.selectPair(player.pairFirst25, player.pairSecond25, 25);

                break;
            }

            case 0xD: {

                player.selectPair(player.pairFirst26,player.pairSecond26,26);

                break;
            }
            case 0xE: {

                player.selectPair(player.pairFirst27, player.pairSecond27,27);

                break;
            }
            case 0xF: {
                player.selectPair(player.pairFirst28,player.pairSecond28, 28);
                break;
            }
            case 0x10: {
                player.selectPair(player.pairFirst29, player.pairSecond29,29 );
                break;
            }
            case 0x11: {
                player.selectPair(player.pairFirst30, player.pairSecond30,30);
                break;
            }
            case 0x12: {
                player.selectPair(player.pairFirst3,player.pairSecond3,3);
                break;
            }
            case 0x13:{
                player.selectPair(player.pairFirst31,player.pairSecond31,31 );

                break;
            }
            case 0x14: {
                player.selectPair(player.pairFirst32,player.pairSecond32,32);
                break;
            }
            case 0x15: {
                player.selectPair(player.pairFirst33,player.pairSecond33,33);

                break;
            }
            case 0x16: {
                // applies a zero timer
                if(player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }
                // This branch leaves timerMillis itself untouched and passes 0 straight to
                // applyTimer; the image is set before applyTimer runs.
                player.timerImage.setImageResource(R.drawable.play_circle);
                player.applyTimer(0);
                // Counts toward the same every-fourth threshold as the two adding actions.
                if (++player.clickCount % 4 == 0) {
                    player.onClickCountReached();
                }
                break;
            }
            case 0x17: {

                player.selectPair(player.pairFirst34,player.pairSecond34, 34);
                break;
            }
            case 0x18: {

                player.selectPair(player.pairFirst35,player.pairSecond35,35);
                break;
            }
            case 0x19: {
                player.selectPair(player.pairFirst36, player.pairSecond36, 36);
                break;
            }
            case 0x1A: {
                player.selectPair(player.pairFirst37,player.pairSecond37,37 );
                break;
            }
            case 0x1B: {
                player.selectPair(player.pairFirst38,player.pairSecond38,38 );

                break;
            }
            case 0x1C: {
                player.selectPair(player.pairFirst39,player.pairSecond39,39 );
                break;
            }
            // Any code without a case, negatives included, selects pair 40.
            default:

                player.selectPair(player.pairFirst40,player.pairSecond40,40  );

                break;

        }

    }
}
