/*
 * Routes a click on the favourites activity to one of thirty actions chosen by a case index fixed
 * at construction. Indices 6, 17 and 28 call handleEntryClick with entry104, entry105 or entry106
 * and their numbers. All other indices call handleItemClick with an item field, its value field
 * and the shared number, covering items 71 to 94 plus 7, 8 and 9. Field values are read when the
 * click happens.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

/**
 * Keeps no state apart from its two final fields; many instances can share one activity.
 */
public final class FavoriteItemClickRouter implements
        View.OnClickListener {

    /**
     * Activity supplying every field and handler used below.
     */
    public final Act_Favorite favorite;
    /**
     * Stays constant for the listener's life; 0 to 28 pick numbered cases, and anything else takes
     * the default.
     */
    public final int caseIndex;

    public FavoriteItemClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // Index 0 acts on item7, not item70; in every branch the number argument equals
                // the field suffix.
                favorite.handleItemClick(favorite.item7, favorite.itemValue7, 7);
                break;
            case 1:
                favorite.handleItemClick(favorite.item71, favorite.itemValue71, 71);
                break;
            case 2:
                favorite.handleItemClick(favorite.item72, favorite.itemValue72, 72);
                break;
            case 3:
                favorite.handleItemClick(favorite.item73, favorite.itemValue73, 73);
                break;
            case 4:
                favorite.handleItemClick(favorite.item74, favorite.itemValue74, 74);
                break;
            case 5:
                favorite.handleItemClick(favorite.item75, favorite.itemValue75, 75);
                break;
            case 6:
                // Entry branches pass one field and its number rather than an item and value pair.
                favorite.handleEntryClick(favorite.entry104, 104);
                break;
            case 7:
                favorite.handleItemClick(favorite.item76, favorite.itemValue76, 76);
                break;
            case 8:
                favorite.handleItemClick(favorite.item77, favorite.itemValue77, 77);
                break;
            case 9:
                favorite.handleItemClick(favorite.item78, favorite.itemValue78, 78);
                break;
            case 10:
                favorite.handleItemClick(favorite.item79, favorite.itemValue79, 79);
                break;
            case 11:
                favorite.handleItemClick(favorite.item80, favorite.itemValue80, 80);
                break;
            case 12:
                favorite.handleItemClick(favorite.item8, favorite.itemValue8, 8);
                break;
            case 13:
                favorite.handleItemClick(favorite.item81, favorite.itemValue81, 81);
                break;
            case 14:
                favorite.handleItemClick(favorite.item82, favorite.itemValue82, 82);
                break;
            case 15:
                favorite.handleItemClick(favorite.item83, favorite.itemValue83, 83);
                break;
            case 16:
                favorite.handleItemClick(favorite.item84, favorite.itemValue84, 84);
                break;
            case 17:
                favorite.handleEntryClick(favorite.entry105, 105);
                break;
            case 18:
                favorite.handleItemClick(favorite.item85, favorite.itemValue85, 85);
                break;
            case 19:
                favorite.handleItemClick(favorite.item86, favorite.itemValue86, 86);
                break;
            case 20:
                favorite.handleItemClick(favorite.item87, favorite.itemValue87, 87);
                break;
            case 21:
                favorite.handleItemClick(favorite.item88, favorite.itemValue88, 88);
                break;
            case 22:
                favorite.handleItemClick(favorite.item89, favorite.itemValue89, 89);
                break;
            case 23:
                favorite.handleItemClick(favorite.item90, favorite.itemValue90, 90);
                break;
            case 24:
                // Index 24 acts on item9, sitting between items 90 and 91, so positions and
                // numbers do not follow one sequence.
                favorite.handleItemClick(favorite.item9, favorite.itemValue9, 9);
                break;
            case 25:
                favorite.handleItemClick(favorite.item91, favorite.itemValue91, 91);
                break;
            case 26:
                favorite.handleItemClick(favorite.item92, favorite.itemValue92, 92);
                break;
            case 27:
                favorite.handleItemClick(favorite.item93, favorite.itemValue93, 93);
                break;
            case 28:
                favorite.handleEntryClick(favorite.entry106, 106);
                break;
            // Index 29 and any index outside 0 to 28 act on item94.
            default:
                favorite.handleItemClick(favorite.item94, favorite.itemValue94, 94);
                break;
        }
    }
}
