/*
 * Routes a click on the favourites activity to one of thirty actions chosen by a case index fixed
 * at construction. Most indices call handleEntryClick with an entry field and its number, covering
 * entries 22 to 47 plus 3 and 4. Index 5 restarts the activity's timer from zero and counts the
 * click. Index 26 opens a store listing through openStorePage.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;
import net.mediacode.hassenjunior.R;

public final class FavoriteShareClickRouter implements View.OnClickListener {

    public final Act_Favorite favorite;
    public final int caseIndex;

    public FavoriteShareClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        // Final local alias for the activity, used by every branch.
        Act_Favorite t = this.favorite;
        switch (caseIndex) {
            case 0:
                t.handleEntryClick(t.entry22, 22);
                break;
            case 1:
                t.handleEntryClick(t.entry23, 23);
                break;
            case 2:
                t.handleEntryClick(t.entry24, 24);
                break;
            case 3:
                t.handleEntryClick(t.entry25, 25);
                break;
            case 4:
                t.handleEntryClick(t.entry26, 26);
                break;
            case 5: {
                // Only when the timer is marked running are pending posts of timerRunnable removed
                // from timerHandler, so a run already queued does not fire after the restart.
                if (t.timerRunning) {
                    t.timerHandler.removeCallbacks(t.timerRunnable);
                }
                // Restarts from 0 ms, unlike FavoriteTimerClickRouter, which adds to the stored
                // timerMillis before restarting.
                t.startTimer(0L);
                t.timerIcon.setImageResource(R.drawable.play_circle);
                // clickCount is incremented before the test, and the same field is also
                // incremented by FavoriteTimerClickRouter's timer cases. Every third counted click
                // across both routers therefore triggers the callback: counts 1 and 2 do nothing,
                // 3 fires, and 6 fires again.
                if (++t.clickCount%3 == 0) {
                    t.onClickCountReached();
                }
                break;
            }
            case 6:
                t.handleEntryClick(t.entry27, 27);
                break;
            case 7:
                t.handleEntryClick(t.entry28, 28);
                break;
            case 8:
                t.handleEntryClick(t.entry29, 29);
                break;
            case 9:
                t.handleEntryClick(t.entry30, 30);
                break;
            case 10:
                t.handleEntryClick(t.entry3, 3);
                break;
            case 11:
                t.handleEntryClick(t.entry31, 31);
                break;
            case 12:
                t.handleEntryClick(t.entry32, 32);
                break;
            case 13:
                t.handleEntryClick(t.entry33, 33);
                break;
            case 14:
                t.handleEntryClick(t.entry34, 34);
                break;
            case 15:
                t.handleEntryClick(t.entry35, 35);
                break;
            case 16:
                t.handleEntryClick(t.entry36, 36);
                break;
            case 17:
                t.handleEntryClick(t.entry37, 37);
                break;
            case 18:
                t.handleEntryClick(t.entry38, 38);
                break;
            case 19:
                t.handleEntryClick(t.entry39, 39);
                break;
            case 20:
                t.handleEntryClick(t.entry40, 40);
                break;
            case 21:
                // Index 21 handles entry4, between entries 40 and 41; the number always matches
                // the field suffix.
                t.handleEntryClick(t.entry4, 4);
                break;
            case 22:
                t.handleEntryClick(t.entry41, 41);
                break;
            case 23:
                t.handleEntryClick(t.entry42, 42);
                break;
            case 24:
                t.handleEntryClick(t.entry43, 43);
                break;
            case 25:
                t.handleEntryClick(t.entry44, 44);
                break;
            case 26: {
                // The package id comes from a string resource. If no app handles a VIEW intent for
                // the market scheme, the store's web page opens instead.
                t.openStorePage(t.getString(R.string.favorite_store_pkg));
                break;
            }
            case 27:
                t.handleEntryClick(t.entry45, 45);
                break;
            case 28:
                t.handleEntryClick(t.entry46, 46);
                break;
            // Index 29 and any value outside 0 to 28 act on entry47.
            default:
                t.handleEntryClick(t.entry47, 47);
                break;
        }
    }
}
