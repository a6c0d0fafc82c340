package app.player.handlers;

import net.mediacode.hassenjunior.Act_Favorite;

/**
 * caseIndex 0 only dismisses the popup, while any other value also calls onPopupClosed. Both paths
 * clear popupShowing last.
 */
public final class FavoriteDismissTask extends
        f1.s_2 {

    public final Act_Favorite favorite;
    public final int caseIndex;

    public FavoriteDismissTask(Act_Favorite activity, int index) {
        super();
        caseIndex = index;
        favorite = activity;
    }

    @Override
    public final void a() {
        switch (caseIndex) {
            case 0:
                favorite.popup.dismiss();
                favorite.popupShowing = false;
                break;
            default: {
                favorite.popup.dismiss();
                // Runs while popupShowing is still true, because the flag is cleared only
                // afterwards.
                favorite.onPopupClosed();
                favorite.popupShowing = false;
                break;
            }
        }
    }
}
