/*
 * Routes clicks on the favorites screen to the activity: one listener is built per view with a
 * fixed mode, and onClick uses that mode to either close the songs dialog or call playSong with
 * one song field and its matching number. The mode never changes after construction, so a given
 * view always triggers the same entry. The activity's fields are read only when the click happens,
 * not when the listener is built, so views assigned later are still picked up.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

public final class FavoriteClickHandler implements View.OnClickListener {
    /**
     * Activity whose songsDialog and song fields are read on every click; all of them must be set
     * before the user can tap the view.
     */
    public final Act_Favorite favorite;
    /**
     * Chosen once per view: 0 closes the dialog, 1 to 28 each pick a fixed song, and any other
     * value plays song 98.
     */
    public final int mode;

    public FavoriteClickHandler(Act_Favorite activity, int type) {
        this.mode = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 plays nothing; songsDialog must already exist, or this line fails.
                this.favorite.songsDialog.dismiss();
                return;
            // Modes 1..9 play 72..80, 11..20 play 81..90 and 22..28 play 91..97. Modes 10 and 21
            // break the run with 8 and 9.
            case 1:
                // The field and the number always carry the same suffix, e.g. mode 5 passes song76
                // with 76, so playSong gets a matching pair.
                this.favorite.playSong(this.favorite.song72, 72);
                return;
            case 2:
                this.favorite.playSong(this.favorite.song73, 73);
                return;
            case 3:
                this.favorite.playSong(this.favorite.song74, 74);
                return;
            case 4:
                this.favorite.playSong(this.favorite.song75, 75);
                return;
            case 5:
                this.favorite.playSong(this.favorite.song76, 76);
                return;
            case 6:
                this.favorite.playSong(this.favorite.song77, 77);
                return;
            case 7:
                this.favorite.playSong(this.favorite.song78, 78);
                return;
            case 8:
                this.favorite.playSong(this.favorite.song79, 79);
                return;
            case 9:
                this.favorite.playSong(this.favorite.song80, 80);
                return;
            case 10:
                this.favorite.playSong(this.favorite.song8, 8);
                return;
            case 11:
                this.favorite.playSong(this.favorite.song81, 81);
                return;
            case 12:
                this.favorite.playSong(this.favorite.song82, 82);
                return;
            case 13:
                this.favorite.playSong(this.favorite.song83, 83);
                return;
            case 14:
                this.favorite.playSong(this.favorite.song84, 84);
                return;
            case 15:
                this.favorite.playSong(this.favorite.song85, 85);
                return;
            case 16:
                this.favorite.playSong(this.favorite.song86, 86);
                return;
            case 17:
                this.favorite.playSong(this.favorite.song87, 87);
                return;
            case 18:
                this.favorite.playSong(this.favorite.song88, 88);
                return;
            case 19:
                this.favorite.playSong(this.favorite.song89, 89);
                return;
            case 20:
                this.favorite.playSong(this.favorite.song90, 90);
                return;
            case 21:
                this.favorite.playSong(this.favorite.song9, 9);
                return;
            case 22:
                this.favorite.playSong(this.favorite.song91, 91);
                return;
            case 23:
                this.favorite.playSong(this.favorite.song92, 92);
                return;
            case 24:
                this.favorite.playSong(this.favorite.song93, 93);
                return;
            case 25:
                this.favorite.playSong(this.favorite.song94, 94);
                return;
            case 26:
                this.favorite.playSong(this.favorite.song95, 95);
                return;
            case 27:
                this.favorite.playSong(this.favorite.song96, 96);
                return;
            case 28:
                this.favorite.playSong(this.favorite.song97, 97);
                return;
            // Reached by mode 29 and by every value outside 0 to 28, negative ones included, e.g.
            // -1 or 100 both play song 98.
            default:
                this.favorite.playSong(this.favorite.song98, 98);
                return;
        }
    }
}
