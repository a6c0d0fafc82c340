/*
 * Routes a click on the favourites activity to one of twenty-nine actions chosen by a case index
 * fixed at construction. Twenty-seven of them call handleEntryClick with an entry field and its
 * number, covering entries 48 to 71 plus 5, 6 and 7. Indices 7 and 18 instead open a store listing
 * through openStorePage, with a package id read from a string resource.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;
import net.mediacode.hassenjunior.R;

/**
 * Keeps no state of its own; each instance serves one view, and all effects land on the shared
 * activity.
 */
public final class FavoritePromoClickRouter implements View.OnClickListener {

    public final Act_Favorite favorite;
    /**
     * Selects the branch; this router defines cases 0 to 27 only, one fewer than its sibling
     * routers.
     */
    public final int caseIndex;

    public FavoritePromoClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        // Local alias for the activity; the field is final, so it refers to the same object for
        // the whole call.
        Act_Favorite t = this.favorite;
        switch (caseIndex) {
            case 0:
                t.handleEntryClick(t.entry48, 48);
                break;
            case 1:
                t.handleEntryClick(t.entry49, 49);
                break;
            case 2:
                t.handleEntryClick(t.entry50, 50);
                break;
            case 3:
                // The number argument follows the field suffix, so index 3 handles entry5 while
                // its neighbours handle 50 and 51.
                t.handleEntryClick(t.entry5, 5);
                break;
            case 4:
                t.handleEntryClick(t.entry51, 51);
                break;
            case 5:
                t.handleEntryClick(t.entry52, 52);
                break;
            case 6:
                t.handleEntryClick(t.entry53, 53);
                break;
            case 7: {
                // Opens the web page when nothing handles a market-scheme VIEW intent. Case 18
                // reads a different string resource, so the two cases target separate listings.
                t.openStorePage(t.getString(R.string.promo_store_pkg));
                break;
            }
            case 8:
                t.handleEntryClick(t.entry54, 54);
                break;
            case 9:
                t.handleEntryClick(t.entry55, 55);
                break;
            case 10:
                t.handleEntryClick(t.entry56, 56);
                break;
            case 11:
                t.handleEntryClick(t.entry57, 57);
                break;
            case 12:
                t.handleEntryClick(t.entry58, 58);
                break;
            case 13:
                t.handleEntryClick(t.entry59, 59);
                break;
            case 14:
                t.handleEntryClick(t.entry60, 60);
                break;
            case 15:
                t.handleEntryClick(t.entry6, 6);
                break;
            case 16:
                t.handleEntryClick(t.entry61, 61);
                break;
            case 17:
                t.handleEntryClick(t.entry62, 62);
                break;
            case 18: {
                t.openStorePage(t.getString(R.string.promo_store_pkg_2));
                break;
            }
            case 19:
                t.handleEntryClick(t.entry63, 63);
                break;
            case 20:
                t.handleEntryClick(t.entry64, 64);
                break;
            case 21:
                t.handleEntryClick(t.entry65, 65);
                break;
            case 22:
                t.handleEntryClick(t.entry66, 66);
                break;
            case 23:
                t.handleEntryClick(t.entry67, 67);
                break;
            case 24:
                t.handleEntryClick(t.entry68, 68);
                break;
            case 25:
                t.handleEntryClick(t.entry69, 69);
                break;
            case 26:
                t.handleEntryClick(t.entry70, 70);
                break;
            case 27:
                t.handleEntryClick(t.entry7, 7);
                break;
            // Catches index 28 as well as negative or larger values, all acting on entry71.
            default:
                t.handleEntryClick(t.entry71, 71);
                break;
        }
    }
}
