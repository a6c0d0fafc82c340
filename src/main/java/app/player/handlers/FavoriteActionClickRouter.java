/*
 * Routes a click to one of thirty actions on the favourites activity, chosen by the case index
 * fixed at construction. Most indices call handleItemClick with an item field, its matching value
 * field and the number in their names. Three indices call handleEntryClick with an entry field and
 * its number, and one dismisses songsDialog. The activity's fields are read when the click
 * arrives, not when the listener is built, so they must hold the intended objects by then.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

/**
 * One instance serves one view; several instances with different indices can share one activity,
 * and all state they touch lives on that activity.
 */
public final class FavoriteActionClickRouter implements
        View.OnClickListener {

    /**
     * Activity whose fields and handlers every case reads; it is never replaced after
     * construction.
     */
    public final Act_Favorite favorite;
    /**
     * Selects the branch in onClick; values from 0 to 28 pick a numbered case, and any other
     * value, negative included, takes the default.
     */
    public final int caseIndex;

    public FavoriteActionClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        // The third argument follows the field name, not the index: index 5 passes item5,
        // itemValue5 and 5, while index 6 passes item51 and 51.
        switch (caseIndex) {
            case 0:
                favorite.handleItemClick(favorite.item47, favorite.itemValue47, 47);
                break;
            case 1:
                favorite.handleItemClick(favorite.item48, favorite.itemValue48, 48);
                break;
            case 2:
                // Index 2 goes to the entry handler, which takes a single field plus its number
                // rather than an item and value pair.
                favorite.handleEntryClick(favorite.entry101, 101);
                break;
            case 3:
                favorite.handleItemClick(favorite.item49, favorite.itemValue49, 49);
                break;
            case 4:
                favorite.handleItemClick(favorite.item50, favorite.itemValue50, 50);
                break;
            case 5:
                favorite.handleItemClick(favorite.item5, favorite.itemValue5, 5);
                break;
            case 6:
                favorite.handleItemClick(favorite.item51, favorite.itemValue51, 51);
                break;
            case 7:
                favorite.handleItemClick(favorite.item52, favorite.itemValue52, 52);
                break;
            case 8:
                favorite.handleItemClick(favorite.item53, favorite.itemValue53, 53);
                break;
            case 9:
                favorite.handleItemClick(favorite.item54, favorite.itemValue54, 54);
                break;
            case 10:
                favorite.handleItemClick(favorite.item55, favorite.itemValue55, 55);
                break;
            case 11:
                favorite.handleItemClick(favorite.item56, favorite.itemValue56, 56);
                break;
            case 12:
                favorite.handleItemClick(favorite.item57, favorite.itemValue57, 57);
                break;
            case 13:
                favorite.handleEntryClick(favorite.entry102, 102);
                break;
            case 14:
                // Dereferences songsDialog when the click arrives, so it must be set by then or this
                // throws NullPointerException.
                favorite.songsDialog.dismiss();
                break;
            case 15:
                favorite.handleItemClick(favorite.item58, favorite.itemValue58, 58);
                break;
            case 16:
                favorite.handleItemClick(favorite.item59, favorite.itemValue59, 59);
                break;
            case 17:
                favorite.handleItemClick(favorite.item60, favorite.itemValue60, 60);
                break;
            case 18:
                favorite.handleItemClick(favorite.item6, favorite.itemValue6, 6);
                break;
            case 19:
                favorite.handleItemClick(favorite.item61, favorite.itemValue61, 61);
                break;
            case 20:
                favorite.handleItemClick(favorite.item62, favorite.itemValue62, 62);
                break;
            case 21:
                favorite.handleItemClick(favorite.item63, favorite.itemValue63, 63);
                break;
            case 22:
                favorite.handleItemClick(favorite.item64, favorite.itemValue64, 64);
                break;
            case 23:
                favorite.handleItemClick(favorite.item65, favorite.itemValue65, 65);
                break;
            case 24:
                favorite.handleItemClick(favorite.item66, favorite.itemValue66, 66);
                break;
            case 25:
                favorite.handleEntryClick(favorite.entry103, 103);
                break;
            case 26:
                favorite.handleItemClick(favorite.item67, favorite.itemValue67, 67);
                break;
            case 27:
                favorite.handleItemClick(favorite.item68, favorite.itemValue68, 68);
                break;
            case 28:
                favorite.handleItemClick(favorite.item69, favorite.itemValue69, 69);
                break;
            // Reached by index 29 and by any out-of-range index, e.g. 40 or -1, all of which act
            // on item70.
            default:
                favorite.handleItemClick(favorite.item70, favorite.itemValue70, 70);
                break;
        }
    }
}
