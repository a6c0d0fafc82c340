/*
 * Routes a click on the favourites activity to one of thirty actions chosen by a case index fixed
 * at construction. Indices 0 to 6 call handleItemClick for items 95 to 100 and 10, and indices 13
 * and 24 extend the activity's timer. Every other index calls handleEntryClick for an entry field
 * and its number. The timer branches cancel any pending timer run, restart with a larger stored
 * time and count the click toward a callback fired every third click.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

public final class FavoriteTimerClickRouter implements
        View.OnClickListener {

    /**
     * Activity holding the timer state and every field read below.
     */
    public final Act_Favorite favorite;
    /**
     * 0 to 28 select a case; anything else takes the default, entry21.
     */
    public final int caseIndex;

    public FavoriteTimerClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                favorite.handleItemClick(favorite.item95, favorite.itemValue95, 95);
                break;
            case 1:
                favorite.handleItemClick(favorite.item96, favorite.itemValue96, 96);
                break;
            case 2:
                favorite.handleItemClick(favorite.item97, favorite.itemValue97, 97);
                break;
            case 3:
                favorite.handleItemClick(favorite.item98, favorite.itemValue98, 98);
                break;
            case 4:
                favorite.handleItemClick(favorite.item99, favorite.itemValue99, 99);
                break;
            case 5:
                favorite.handleItemClick(favorite.item100, favorite.itemValue100, 100);
                break;
            case 6:
                // Index 6 acts on item10, the number matching the field suffix rather than
                // following 100.
                favorite.handleItemClick(favorite.item10, favorite.itemValue10, 10);
                break;
            case 7:
                favorite.handleEntryClick(favorite.entry107, 107);
                break;
            case 8:
                favorite.handleEntryClick(favorite.entry108, 108);
                break;
            case 9:
                favorite.handleEntryClick(favorite.entry109, 109);
                break;
            case 10:
                favorite.handleEntryClick(favorite.entry110, 110);
                break;
            case 11:
                favorite.handleEntryClick(favorite.entry11, 11);
                break;
            case 12:
                favorite.handleEntryClick(favorite.entry111, 111);
                break;
            case 13: {
                // Handler.removeCallbacks drops queued posts of timerRunnable, so a run queued
                // before this click cannot fire after the restart; when timerRunning is false,
                // nothing is removed.
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }
                // The stored time itself is advanced, not a copy
                favorite.startTimer(favorite.timerMillis += 121000L);
                // Pre-increment then modulo 3, so counts 3, 6 and 9 reach onClickCountReached; the
                // tally is shared with FavoriteShareClickRouter index 5.
                if (++favorite.clickCount%3 == 0) {
                    favorite.onClickCountReached();
                }
                break;
            }
            case 14:
                favorite.handleEntryClick(favorite.entry112, 112);
                break;
            case 15:
                favorite.handleEntryClick(favorite.entry113, 113);
                break;
            case 16:
                favorite.handleEntryClick(favorite.entry114, 114);
                break;
            case 17:
                favorite.handleEntryClick(favorite.entry115, 115);
                break;
            case 18:
                favorite.handleEntryClick(favorite.entry12, 12);
                break;
            case 19:
                favorite.handleEntryClick(favorite.entry13, 13);
                break;
            case 20:
                favorite.handleEntryClick(favorite.entry14, 14);
                break;
            case 21:
                favorite.handleEntryClick(favorite.entry15, 15);
                break;
            case 22:
                favorite.handleEntryClick(favorite.entry16, 16);
                break;
            case 23:
                favorite.handleEntryClick(favorite.entry17, 17);
                break;
            case 24: {
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }
                // Adds 301000 ms to the stored value before passing it on: with timerMillis at
                // 121000, startTimer receives 422000, and that sum stays in timerMillis for the
                // next click.
                favorite.startTimer(favorite.timerMillis += 301000L);
                if (++favorite.clickCount%3 == 0) {
                    favorite.onClickCountReached();
                }
                break;
            }
            case 25:
                favorite.handleEntryClick(favorite.entry18, 18);
                break;
            case 26:
                favorite.handleEntryClick(favorite.entry19, 19);
                break;
            case 27:
                favorite.handleEntryClick(favorite.entry20, 20);
                break;
            case 28:
                favorite.handleEntryClick(favorite.entry2, 2);
                break;
            // Index 29 and any out-of-range value act on entry21.
            default:
                favorite.handleEntryClick(favorite.entry21, 21);
                break;
        }
    }
}
