/*
 * Routes a click on the favourites activity to one of thirty actions picked by a case index set at
 * construction. Index 0 makes the activity's input field show its cursor, and index 21 calls
 * handleEntryClick with entry1. Each other index calls handleItemClick with an item field, its
 * value field and their shared number, covering items 21 to 46 plus items 3 and 4. Fields are
 * looked up on the activity at click time.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

/**
 * Holds no state of its own beyond the two final fields; every effect lands on the shared
 * activity.
 */
public final class FavoriteClickRouter implements
        View.OnClickListener {

    /**
     * Target activity; all thirty branches read or call members on it.
     */
    public final Act_Favorite favorite;
    /**
     * Fixed for the listener's life; 0 to 28 select a case and everything else takes the default
     * branch.
     */
    public final int caseIndex;

    public FavoriteClickRouter(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // FavoriteFocusRouter index 0 turns this same cursor off again when the field
                // loses focus.
                favorite.inputField.setCursorVisible(true);
                break;
            case 1:
                favorite.handleItemClick(favorite.item21, favorite.itemValue21, 21);
                break;
            case 2:
                favorite.handleItemClick(favorite.item22, favorite.itemValue22, 22);
                break;
            case 3:
                favorite.handleItemClick(favorite.item23, favorite.itemValue23, 23);
                break;
            case 4:
                favorite.handleItemClick(favorite.item24, favorite.itemValue24, 24);
                break;
            case 5:
                favorite.handleItemClick(favorite.item25, favorite.itemValue25, 25);
                break;
            case 6:
                favorite.handleItemClick(favorite.item26, favorite.itemValue26, 26);
                break;
            case 7:
                favorite.handleItemClick(favorite.item27, favorite.itemValue27, 27);
                break;
            case 8:
                favorite.handleItemClick(favorite.item28, favorite.itemValue28, 28);
                break;
            case 9:
                favorite.handleItemClick(favorite.item29, favorite.itemValue29, 29);
                break;
            case 10:
                favorite.handleItemClick(favorite.item30, favorite.itemValue30, 30);
                break;
            case 11:
                // The number passed matches the field suffix, so index 11 acts on item 3 even
                // though its neighbours act on items 30 and 31.
                favorite.handleItemClick(favorite.item3, favorite.itemValue3, 3);
                break;
            case 12:
                favorite.handleItemClick(favorite.item31, favorite.itemValue31, 31);
                break;
            case 13:
                favorite.handleItemClick(favorite.item32, favorite.itemValue32, 32);
                break;
            case 14:
                favorite.handleItemClick(favorite.item33, favorite.itemValue33, 33);
                break;
            case 15:
                favorite.handleItemClick(favorite.item34, favorite.itemValue34, 34);
                break;
            case 16:
                favorite.handleItemClick(favorite.item35, favorite.itemValue35, 35);
                break;
            case 17:
                favorite.handleItemClick(favorite.item36, favorite.itemValue36, 36);
                break;
            case 18:
                favorite.handleItemClick(favorite.item37, favorite.itemValue37, 37);
                break;
            case 19:
                favorite.handleItemClick(favorite.item38, favorite.itemValue38, 38);
                break;
            case 20:
                favorite.handleItemClick(favorite.item39, favorite.itemValue39, 39);
                break;
            case 21:
                // The only entry-handler branch here; it passes entry1 and 1 instead of an item
                // and value pair.
                favorite.handleEntryClick(favorite.entry1, 1);
                break;
            case 22:
                favorite.handleItemClick(favorite.item40, favorite.itemValue40, 40);
                break;
            case 23:
                favorite.handleItemClick(favorite.item4, favorite.itemValue4, 4);
                break;
            case 24:
                favorite.handleItemClick(favorite.item41, favorite.itemValue41, 41);
                break;
            case 25:
                favorite.handleItemClick(favorite.item42, favorite.itemValue42, 42);
                break;
            case 26:
                favorite.handleItemClick(favorite.item43, favorite.itemValue43, 43);
                break;
            case 27:
                favorite.handleItemClick(favorite.item44, favorite.itemValue44, 44);
                break;
            case 28:
                favorite.handleItemClick(favorite.item45, favorite.itemValue45, 45);
                break;
            // Index 29 and any out-of-range index, such as 35, act on item46.
            default:
                favorite.handleItemClick(favorite.item46, favorite.itemValue46, 46);
                break;
        }
    }
}
