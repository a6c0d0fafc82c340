/*
 * Maps a rating menu button's action to Act_Player: codes 0x0 to 0x3 select pairs 67 to 70 through
 * selectPair, and every other code opens the store page.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Player;
import net.mediacode.hassenjunior.R;

public final class PlayerRateClickListener implements View.OnClickListener {


    public final int action;
    public final Act_Player player;

    public PlayerRateClickListener(Act_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {


        switch (action) {

            case 0x0: {
                // The number passed is the pair fields' suffix, 67 for code 0x0, so the fields and
                // the number change together.
                player.selectPair(player.pairFirst67, player.pairSecond67, 67);

                break;
            }

            case 0x1: {
                player.selectPair(player.pairFirst68, player.pairSecond68, 68);
                break;
            }
            case 0x2: {
                player.selectPair(player.pairFirst69, player.pairSecond69, 69);
                break;
            }
            case 0x3: {
                player.selectPair(player.pairFirst70, player.pairSecond70, 70);
                break;
            }

            // Any code other than 0 to 3, negatives included, lands here.
            default:


                // The app id comes from the Rate_ID_Player string resource. If no installed app
                // handles the market scheme, the store's web page opens instead.
                player.openStorePage(player.getString(R.string.Rate_ID_Player));

                break;

        }


    }

}
