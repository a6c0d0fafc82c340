/*
 * Click listener for entries on the favorites screen: the type fixed at construction chooses
 * either playSong with one of three song fields, or playTrack with a matching row view, icon view
 * and track number. Types 0 to 2 call playSong with 99, 100 and 10; types 3 to 28 and every other
 * value call playTrack, the default taking track 2. The activity's fields are read when the click
 * happens, so they must be set before it.
 */
package app.player.handlers;

import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;

public final class FavoriteItemClickHandler implements View.OnClickListener {
    public final Act_Favorite favorite;
    /**
     * Values 0 to 28 pick a fixed entry; anything else falls to the default.
     */
    public final int type;

    public FavoriteItemClickHandler(Act_Favorite activity, int type) {
        this.type = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Types 0 to 2 use playSong, so no row or icon view is passed for them.
                this.favorite.playSong(this.favorite.song99, 99);
                return;
            case 1:
                this.favorite.playSong(this.favorite.song100, 100);
                return;
            case 2:
                this.favorite.playSong(this.favorite.song10, 10);
                return;
            case 3:
                // Row, icon and number share one suffix, e.g. type 4 passes trackRow101,
                // trackIcon101 and 101, so the view that is updated matches the track that is
                // played.
                this.favorite.playTrack(this.favorite.trackRow1, this.favorite.trackIcon1, 1);
                return;
            case 4:
                this.favorite.playTrack(this.favorite.trackRow101, this.favorite.trackIcon101, 101);
                return;
            case 5:
                this.favorite.playTrack(this.favorite.trackRow102, this.favorite.trackIcon102, 102);
                return;
            case 6:
                this.favorite.playTrack(this.favorite.trackRow103, this.favorite.trackIcon103, 103);
                return;
            case 7:
                this.favorite.playTrack(this.favorite.trackRow104, this.favorite.trackIcon104, 104);
                return;
            case 8:
                this.favorite.playTrack(this.favorite.trackRow105, this.favorite.trackIcon105, 105);
                return;
            case 9:
                this.favorite.playTrack(this.favorite.trackRow106, this.favorite.trackIcon106, 106);
                return;
            case 10:
                this.favorite.playTrack(this.favorite.trackRow107, this.favorite.trackIcon107, 107);
                return;
            case 11:
                this.favorite.playTrack(this.favorite.trackRow108, this.favorite.trackIcon108, 108);
                return;
            case 12:
                this.favorite.playTrack(this.favorite.trackRow109, this.favorite.trackIcon109, 109);
                return;
            case 13:
                this.favorite.playTrack(this.favorite.trackRow110, this.favorite.trackIcon110, 110);
                return;
            case 14:
                // Type 14 breaks the 101 to 110 run with track 11, and types 15 to 19 then carry
                // on at 111 to 115.
                this.favorite.playTrack(this.favorite.trackRow11, this.favorite.trackIcon11, 11);
                return;
            case 15:
                this.favorite.playTrack(this.favorite.trackRow111, this.favorite.trackIcon111, 111);
                return;
            case 16:
                this.favorite.playTrack(this.favorite.trackRow112, this.favorite.trackIcon112, 112);
                return;
            case 17:
                this.favorite.playTrack(this.favorite.trackRow113, this.favorite.trackIcon113, 113);
                return;
            case 18:
                this.favorite.playTrack(this.favorite.trackRow114, this.favorite.trackIcon114, 114);
                return;
            case 19:
                this.favorite.playTrack(this.favorite.trackRow115, this.favorite.trackIcon115, 115);
                return;
            case 20:
                // From here to type 28 the track number is the type minus 8, e.g. type 25 plays 17
                // and type 28 plays 20.
                this.favorite.playTrack(this.favorite.trackRow12, this.favorite.trackIcon12, 12);
                return;
            case 21:
                this.favorite.playTrack(this.favorite.trackRow13, this.favorite.trackIcon13, 13);
                return;
            case 22:
                this.favorite.playTrack(this.favorite.trackRow14, this.favorite.trackIcon14, 14);
                return;
            case 23:
                this.favorite.playTrack(this.favorite.trackRow15, this.favorite.trackIcon15, 15);
                return;
            case 24:
                this.favorite.playTrack(this.favorite.trackRow16, this.favorite.trackIcon16, 16);
                return;
            case 25:
                this.favorite.playTrack(this.favorite.trackRow17, this.favorite.trackIcon17, 17);
                return;
            case 26:
                this.favorite.playTrack(this.favorite.trackRow18, this.favorite.trackIcon18, 18);
                return;
            case 27:
                this.favorite.playTrack(this.favorite.trackRow19, this.favorite.trackIcon19, 19);
                return;
            case 28:
                this.favorite.playTrack(this.favorite.trackRow20, this.favorite.trackIcon20, 20);
                return;
            default:
                // Covers type 29 and any out-of-range value such as -1.
                this.favorite.playTrack(this.favorite.trackRow2, this.favorite.trackIcon2, 2);
                return;
        }
    }
}
