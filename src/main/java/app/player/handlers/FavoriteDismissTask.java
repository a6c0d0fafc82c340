/*
 * Closes the activity's popup as a Kotlin no-argument callback, in two variants chosen by the case
 * index, and clears popupShowing afterwards.
 */
package app.player.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.mediacode.hassenjunior.Act_Favorite;

public final class FavoriteDismissTask implements
        Function0<Unit> {

    public final Act_Favorite favorite;
    public final int caseIndex;

    public FavoriteDismissTask(Act_Favorite activity, int index) {
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0:
                favorite.popup.dismiss();
                favorite.popupShowing = false;
                break;
            default: {
                favorite.popup.dismiss();
                // Runs before popupShowing is reset, so onPopupClosed still sees the flag set;
                // index 0 skips this call.
                favorite.onPopupClosed();
                favorite.popupShowing = false;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
