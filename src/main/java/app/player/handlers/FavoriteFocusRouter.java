/*
 * Hides a text field's cursor when the field loses focus, on either the favourites or the player
 * activity depending on the case index; gaining focus changes nothing.
 */
package app.player.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import net.mediacode.hassenjunior.Act_Favorite;
import net.mediacode.hassenjunior.Act_Player;

public final class FavoriteFocusRouter implements View.OnFocusChangeListener {

    public final AppCompatActivity target;
    public final int caseIndex;

    public FavoriteFocusRouter(AppCompatActivity activity, int index) {
        caseIndex = index;
        target = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (caseIndex) {
            case 0: {
                // The cast throws ClassCastException if target is not an Act_Favorite, so index 0
                // must be paired with that activity.
                Act_Favorite favorite = (Act_Favorite) target;
                if (!hasFocus) {
                    favorite.inputField.setCursorVisible(false);
                }
                break;
            }
            default: {
                // Any index other than 0 lands here and needs an Act_Player target.
                Act_Player player = (Act_Player) target;
                if (!hasFocus) {
                    player.inputField.setCursorVisible(false);
                }
                break;
            }
        }
    }
}
