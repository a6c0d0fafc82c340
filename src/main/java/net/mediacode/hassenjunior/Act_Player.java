/*
 * Runs the player screen of 115 songs, each started at once from its raw resource through
 * startSong, with one MediaPlayer per activity. onCreate binds the song list and nine listener
 * tables, then the seek bar, timer, store and menu-dialog controls. Last, it posts a
 * PlayerDialogTask and a PlayerProgressTask, which run on the main looper after onCreate returns.
 * Songs are chosen through selectEntry, selectItem or selectPair. The ad path pauses the song,
 * remembers whether it did, and hands that to the dismiss callback.
 */
package net.mediacode.hassenjunior;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.handlers.FavoriteFocusRouter;
import app.player.handlers.PlayerDialogCloser;
import app.player.handlers.PlayerDialogTask;
import app.player.handlers.PlayerExitClickListener;
import app.player.handlers.PlayerMenuClickListener;
import app.player.handlers.PlayerOptionClickListener;
import app.player.handlers.PlayerPlaybackClickListener;
import app.player.handlers.PlayerProgressTask;
import app.player.handlers.PlayerRateClickListener;
import app.player.handlers.PlayerSeekClickListener;
import app.player.handlers.PlayerSkipClickListener;
import app.player.handlers.PlayerTrackClickListener;
import app.player.handlers.PlayerVolumeClickListener;

/** The 115 songs, played at once, with the seek bar, the sleep timer, store links and the menu dialog. */
public class Act_Player extends Act_Base {
    // The song each case of a listener names, as Act_Base.bindSongClicks reads it.
    static final int[] EXIT_CLICK_LISTENER = {16, 17, 18, 19, 20, 0, 2, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 3, 31, 32, 33, 34, 35, 36, 37, 38, 0, 39, 40, 4};
    /**
     * The zero entries are cases bound to single views in onCreate. Here, cases 2, 13 and 24 are
     * social, menu and minimize. EXIT case 5 is exit, SEEK cases 0, 11 and 22 are the three timer
     * buttons, and PLAYBACK cases 10 and 21 are the first two store links. OPTION and SKIP case 19
     * are the two close buttons, and VOLUME case 3 is the input field.
     */
    static final int[] MENU_CLICK_LISTENER = {-96, -97, 0, -98, -99, -100, -10, 1, 101, 102, 103, 104, 105, 0, 106, 107, 108, 109, 110, 11, 111, 112, 113, 114, 0, 115, 12, 13, 14, 15};
    static final int[] OPTION_CLICK_LISTENER = {41, 42, 43, 44, 45, 46, 47, 0, 48, 49, 50, 5, 51, 52, 53, 54, 55, 56, -1, 0, 57, 58, 59, 60, 6, 61, 62, 63, 64, 65};
    static final int[] PLAYBACK_CLICK_LISTENER = {-7, -71, -72, -73, -74, -75, -76, -77, -78, -79, 0, -80, -8, -81, -82, -83, -84, -85, -86, -87, -88, 0, -89, -90, -9, -91, -92, -93, -94, -95};
    /**
     * Only cases 0 to 3 sit on song rows; case 4 is store3, bound in onCreate.
     */
    static final int[] RATE_CLICK_LISTENER = {-67, -68, -69, -70};
    static final int[] SEEK_CLICK_LISTENER = {0, -16, -17, -18, -19, -20, -2, -21, -22, -23, -24, 0, -25, -26, -27, -28, -29, -30, -3, -31, -32, -33, 0, -34, -35, -36, -37, -38, -39, -40};
    static final int[] SKIP_CLICK_LISTENER = {9, 91, 92, -104, 93, 94, 95, 96, 97, 98, 99, 100, 10, -105, -106, -107, -108, -109, -110, 0, -11, -111, -112, -113, -114, -115, -12, -13, -14, -15};
    static final int[] TRACK_CLICK_LISTENER = {-101, 66, 67, 68, 69, 70, 7, 71, 72, 73, 74, -102, 75, 76, 77, 78, 79, 80, 8, 81, 82, 83, -103, 84, 85, 86, 87, 88, 89, 90};
    static final int[] VOLUME_CLICK_LISTENER = {-4, -41, -42, 0, -43, -44, -45, -46, -47, -48, -49, -50, -5, -51, -52, -53, -54, -55, -56, -57, -58, -59, -60, -6, -61, -62, -63, -64, -65, -66};

    public static boolean dialogsEnabled = true;
    /**
     * Each Act_Player has its own player, unlike Act_Favorite's static one.
     */
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView timeText;
    public ImageView timerImage;
    public EditText inputField;
    public Dialog menuDialog;
    public Dialog sessionDialog;
    public TextView entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10, entry11, entry12;
    public TextView entry13, entry14, entry15, entry16, entry17, entry18, entry19, entry20, entry21, entry22, entry23, entry24;
    public TextView entry25, entry26, entry27, entry28, entry29, entry30, entry31, entry32, entry33, entry34, entry35, entry36;
    public TextView entry37, entry38, entry39, entry40, entry41, entry42, entry43, entry44, entry45, entry46, entry47, entry48;
    public TextView entry49, entry50, entry51, entry52, entry53, entry54, entry55, entry56, entry57, entry58, entry59, entry60;
    public TextView entry61, entry62, entry63, entry64, entry65, entry66, entry67, entry68, entry69, entry70, entry71, entry72;
    public TextView entry73, entry74, entry75, entry76, entry77, entry78, entry79, entry80, entry81, entry82, entry83, entry84;
    public TextView entry85, entry86, entry87, entry88, entry89, entry90, entry91, entry92, entry93, entry94, entry95, entry96;
    public TextView entry97, entry98, entry99, entry100, entry101, entry102, entry103, entry104, entry105, entry106, entry107, entry108;
    public TextView entry109, entry110, entry111, entry112, entry113, entry114, entry115;
    public LinearLayout item7, item8, item9, item10, item71, item72, item73, item74, item75, item76, item77, item78;
    public LinearLayout item79, item80, item81, item82, item83, item84, item85, item86, item87, item88, item89, item90;
    public LinearLayout item91, item92, item93, item94, item95, item96, item97, item98, item99, item100;
    public ImageView itemInfo7, itemInfo8, itemInfo9, itemInfo10, itemInfo71, itemInfo72, itemInfo73, itemInfo74, itemInfo75, itemInfo76, itemInfo77, itemInfo78;
    public ImageView itemInfo79, itemInfo80, itemInfo81, itemInfo82, itemInfo83, itemInfo84, itemInfo85, itemInfo86, itemInfo87, itemInfo88, itemInfo89, itemInfo90;
    public ImageView itemInfo91, itemInfo92, itemInfo93, itemInfo94, itemInfo95, itemInfo96, itemInfo97, itemInfo98, itemInfo99, itemInfo100;
    public LinearLayout pairFirst1, pairFirst2, pairFirst3, pairFirst4, pairFirst5, pairFirst6, pairFirst11, pairFirst12, pairFirst13, pairFirst14, pairFirst15, pairFirst16;
    public LinearLayout pairFirst17, pairFirst18, pairFirst19, pairFirst20, pairFirst21, pairFirst22, pairFirst23, pairFirst24, pairFirst25, pairFirst26, pairFirst27, pairFirst28;
    public LinearLayout pairFirst29, pairFirst30, pairFirst31, pairFirst32, pairFirst33, pairFirst34, pairFirst35, pairFirst36, pairFirst37, pairFirst38, pairFirst39, pairFirst40;
    public LinearLayout pairFirst41, pairFirst42, pairFirst43, pairFirst44, pairFirst45, pairFirst46, pairFirst47, pairFirst48, pairFirst49, pairFirst50, pairFirst51, pairFirst52;
    public LinearLayout pairFirst53, pairFirst54, pairFirst55, pairFirst56, pairFirst57, pairFirst58, pairFirst59, pairFirst60, pairFirst61, pairFirst62, pairFirst63, pairFirst64;
    public LinearLayout pairFirst65, pairFirst66, pairFirst67, pairFirst68, pairFirst69, pairFirst70, pairFirst101, pairFirst102, pairFirst103, pairFirst104, pairFirst105, pairFirst106;
    public LinearLayout pairFirst107, pairFirst108, pairFirst109, pairFirst110, pairFirst111, pairFirst112, pairFirst113, pairFirst114, pairFirst115;
    public ImageView pairSecond1, pairSecond2, pairSecond3, pairSecond4, pairSecond5, pairSecond6, pairSecond11, pairSecond12, pairSecond13, pairSecond14, pairSecond15, pairSecond16;
    public ImageView pairSecond17, pairSecond18, pairSecond19, pairSecond20, pairSecond21, pairSecond22, pairSecond23, pairSecond24, pairSecond25, pairSecond26, pairSecond27, pairSecond28;
    public ImageView pairSecond29, pairSecond30, pairSecond31, pairSecond32, pairSecond33, pairSecond34, pairSecond35, pairSecond36, pairSecond37, pairSecond38, pairSecond39, pairSecond40;
    public ImageView pairSecond41, pairSecond42, pairSecond43, pairSecond44, pairSecond45, pairSecond46, pairSecond47, pairSecond48, pairSecond49, pairSecond50, pairSecond51, pairSecond52;
    public ImageView pairSecond53, pairSecond54, pairSecond55, pairSecond56, pairSecond57, pairSecond58, pairSecond59, pairSecond60, pairSecond61, pairSecond62, pairSecond63, pairSecond64;
    public ImageView pairSecond65, pairSecond66, pairSecond67, pairSecond68, pairSecond69, pairSecond70, pairSecond101, pairSecond102, pairSecond103, pairSecond104, pairSecond105, pairSecond106;
    public ImageView pairSecond107, pairSecond108, pairSecond109, pairSecond110, pairSecond111, pairSecond112, pairSecond113, pairSecond114, pairSecond115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        bindSongList();
        bindSongClicks(EXIT_CLICK_LISTENER, i -> new PlayerExitClickListener(this, i));
        bindSongClicks(MENU_CLICK_LISTENER, i -> new PlayerMenuClickListener(this, i));
        bindSongClicks(OPTION_CLICK_LISTENER, i -> new PlayerOptionClickListener(this, i));
        bindSongClicks(PLAYBACK_CLICK_LISTENER, i -> new PlayerPlaybackClickListener(this, i));
        bindSongClicks(RATE_CLICK_LISTENER, i -> new PlayerRateClickListener(this, i));
        bindSongClicks(SEEK_CLICK_LISTENER, i -> new PlayerSeekClickListener(this, i));
        bindSongClicks(SKIP_CLICK_LISTENER, i -> new PlayerSkipClickListener(this, i));
        bindSongClicks(TRACK_CLICK_LISTENER, i -> new PlayerTrackClickListener(this, i));
        bindSongClicks(VOLUME_CLICK_LISTENER, i -> new PlayerVolumeClickListener(this, i));
        seekBar = findViewById(R.id.seekBar);
        timeText = findViewById(R.id.timeText);
        timerImage = findViewById(R.id.timerIcon);
        inputField = findViewById(R.id.inputField);
        inputField.setOnClickListener(new PlayerVolumeClickListener(this, 3));
        inputField.setOnFocusChangeListener(new FavoriteFocusRouter(this, 1));
        // The sleep timer posts PlayerProgressTask case 0 on timerHandler. It is a separate
        // instance from the case 1 task posted at the end of onCreate.
        timerRunnable = new PlayerProgressTask(this, 0);
        // The hex cases are 0, 11 and 22, the SEEK_CLICK_LISTENER indexes left 0.
        findViewById(R.id.timerShort).setOnClickListener(new PlayerSeekClickListener(this, 0x0));
        findViewById(R.id.timerLong).setOnClickListener(new PlayerSeekClickListener(this, 0xB));
        findViewById(R.id.timerCancel).setOnClickListener(new PlayerSeekClickListener(this, 0x16));
        findViewById(R.id.store1).setOnClickListener(new PlayerPlaybackClickListener(this, 10));
        findViewById(R.id.store2).setOnClickListener(new PlayerPlaybackClickListener(this, 21));
        findViewById(R.id.store3).setOnClickListener(new PlayerRateClickListener(this, 4));
        menuDialog = dialog(R.layout.dialog_menu);
        menuDialog.findViewById(R.id.social).setOnClickListener(new PlayerMenuClickListener(this, 2));
        menuDialog.findViewById(R.id.menu).setOnClickListener(new PlayerMenuClickListener(this, 13));
        menuDialog.findViewById(R.id.minimize).setOnClickListener(new PlayerMenuClickListener(this, 24));
        menuDialog.findViewById(R.id.exit).setOnClickListener(new PlayerExitClickListener(this, 5));
        // 0x13 is case 19 for both close buttons.
        menuDialog.findViewById(R.id.close).setOnClickListener(new PlayerOptionClickListener(this, 0x13));
        menuDialog.findViewById(R.id.closeToo).setOnClickListener(new PlayerSkipClickListener(this, 0x13));
        findViewById(R.id.menuButton).setOnClickListener(v -> menuDialog.show());
        sessionDialog = new Dialog(this);
        // Both posts land on progressHandler and run in this order once onCreate has returned.
        // stopPlayback clears any of them still pending.
        progressHandler.post(new PlayerDialogTask(this, 1));
        progressHandler.post(new PlayerProgressTask(this, 1));
    }

    @Override
    public void onBackPressed() {
        menuDialog.show();
    }

    public void selectEntry(TextView entry, int n) {
        // startSong releases the old player, so the field must take the returned one. The playing
        // icon is left as it is here.
        mediaPlayer = startSong(mediaPlayer, n);
    }

    public void selectItem(LinearLayout item, ImageView itemInfo, int n) {
        mediaPlayer = startSong(mediaPlayer, n);
        markPlaying(itemInfo);
        // Centres with mode 0, where Act_Favorite uses mode 1.
        centre(item, 0);
    }

    public void selectPair(LinearLayout pairFirst, ImageView pairSecond, int n) {
        // pairFirst rows end in the same selectItem path as item rows.
        selectItem(pairFirst, pairSecond, n);
    }

    public void applyTimer(long ms) {
        setTimer(ms, timerImage);
    }

    public void onClickCountReached() {
        // PlayerDialogTask case 0 is the ad task. mode is 1 when pauseForAd paused a song, and
        // every call sets a new PlayerDialogCloser carrying it as the dismiss callback.
        int mode = pauseForAd(mediaPlayer, new PlayerDialogTask(this, 0));
        if (pendingAction != null) {
            pendingAction.setDismissCallback(new PlayerDialogCloser(this, mode));
        }
    }

    public void StopAndClose(View view) {
        // No service is stopped here. stopPlayback nulls the player and clears progressHandler,
        // which cancels pending progress and dialog posts, while a sleep timer on timerHandler
        // keeps running.
        mediaPlayer = stopPlayback(mediaPlayer);
    }
}
