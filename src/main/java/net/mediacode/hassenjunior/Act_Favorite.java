/*
 * Runs the favourites screen of 115 songs through one static MediaPlayer, which is reset and
 * prepared asynchronously for each new song. onCreate wires everything in this order: the content
 * view, bindSongList and the eight listener tables, the play and next buttons, the progress loop,
 * the timer, store and dialog buttons, the ad dismiss callback, and on first run the welcome
 * popup. Each table entry sends one case of one listener type to a title or a row.
 * handleEntryClick, handleItemClick, playTrack and the next button all end in playSong, which
 * records currentSong for the next step.
 */
package net.mediacode.hassenjunior;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

import app.player.handlers.FavoriteActionClickRouter;
import app.player.handlers.FavoriteClickHandler;
import app.player.handlers.FavoriteClickRouter;
import app.player.handlers.FavoriteCloseTask;
import app.player.handlers.FavoriteDialogClickHandler;
import app.player.handlers.FavoriteDismissTask;
import app.player.handlers.FavoriteFocusRouter;
import app.player.handlers.FavoriteItemClickHandler;
import app.player.handlers.FavoriteItemClickRouter;
import app.player.handlers.FavoritePreparedListener;
import app.player.handlers.FavoritePromoClickRouter;
import app.player.handlers.FavoriteShareClickRouter;
import app.player.handlers.FavoriteTimerClickRouter;
import callbacks.DismissCallback;

/**
 * The 115 songs, prepared in the background, with play and next controls, the sleep timer, store
 * links, the songs dialog, a welcome popup and the foreground NotificationService.
 */
public class Act_Favorite extends Act_Base {
    // The song each case of a listener names, as Act_Base.bindSongClicks reads it.
    static final int[] CLICK_ROUTER = {0, -21, -22, -23, -24, -25, -26, -27, -28, -29, -30, -3, -31, -32, -33, -34, -35, -36, -37, -38, -39, 1, -40, -4, -41, -42, -43, -44, -45, -46};
    /**
     * The zero entries match single views bound in onCreate. Case 14 here is closeToo. Elsewhere,
     * CLICK_ROUTER case 0 is inputField, PROMO cases 7 and 18 are the first two store links, SHARE
     * cases 5 and 26 are timerCancel and store3, TIMER cases 13 and 24 are the two timer buttons,
     * and CLICK_HANDLER case 0 is close.
     */
    static final int[] ACTION_CLICK_ROUTER = {-47, -48, 101, -49, -50, -5, -51, -52, -53, -54, -55, -56, -57, 102, 0, -58, -59, -60, -6, -61, -62, -63, -64, -65, -66, 103, -67, -68, -69, -70};
    /**
     * Entries above 100 are song numbers too: 104 at index 6 hooks case 6 to title 104, while -71
     * at index 1 hooks case 1 to row 71.
     */
    static final int[] ITEM_CLICK_ROUTER = {-7, -71, -72, -73, -74, -75, 104, -76, -77, -78, -79, -80, -8, -81, -82, -83, -84, 105, -85, -86, -87, -88, -89, -90, -9, -91, -92, -93, 106, -94};
    static final int[] PROMO_CLICK_ROUTER = {48, 49, 50, 5, 51, 52, 53, 0, 54, 55, 56, 57, 58, 59, 60, 6, 61, 62, 0, 63, 64, 65, 66, 67, 68, 69, 70, 7, 0, 71};
    static final int[] SHARE_CLICK_ROUTER = {22, 23, 24, 25, 26, 0, 27, 28, 29, 30, 3, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 4, 41, 42, 43, 44, 0, 45, 46, 47};
    static final int[] TIMER_CLICK_ROUTER = {-95, -96, -97, -98, -99, -100, -10, 107, 108, 109, 110, 11, 111, 0, 112, 113, 114, 115, 12, 13, 14, 15, 16, 17, 0, 18, 19, 20, 2, 21};
    static final int[] CLICK_HANDLER = {0, 72, 73, 74, 75, 76, 77, 78, 79, 80, 8, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 9, 91, 92, 93, 94, 95, 96, 97, 98};
    /**
     * This table has no zero, so all 30 of its cases sit on song views.
     */
    static final int[] ITEM_CLICK_HANDLER = {99, 100, 10, -1, -101, -102, -103, -104, -105, -106, -107, -108, -109, -110, -11, -111, -112, -113, -114, -115, -12, -13, -14, -15, -16, -17, -18, -19, -20, -2};

    /**
     * Static, so every Act_Favorite instance shares one player, and it outlives the activity until
     * StopAndClose clears it.
     */
    public static MediaPlayer mediaPlayer;
    public boolean progressRunning;
    public Runnable progressRunnable;
    public SeekBar seekBar;
    public ImageView playButton;
    public ImageView nextButton;
    public ImageView timerIcon;
    public View controlsView;
    public View placeholderView;
    public EditText inputField;
    public Dialog songsDialog;
    public PopupWindow popup;
    public boolean popupShowing;
    /**
     * The song last handed to playSong. It is 0 before any song, so the first press of next plays
     * song 1.
     */
    int currentSong;
    /**
     * Only bindSongList fills these fields, through reflection, so their names must keep the
     * kind-plus-number form. entry and song fields both hold titles.
     */
    public TextView entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry11, entry12, entry13, entry14, entry15;
    public TextView entry16, entry17, entry18, entry19, entry20, entry21, entry22, entry23, entry24, entry25, entry26, entry27;
    public TextView entry28, entry29, entry30, entry31, entry32, entry33, entry34, entry35, entry36, entry37, entry38, entry39;
    public TextView entry40, entry41, entry42, entry43, entry44, entry45, entry46, entry47, entry48, entry49, entry50, entry51;
    public TextView entry52, entry53, entry54, entry55, entry56, entry57, entry58, entry59, entry60, entry61, entry62, entry63;
    public TextView entry64, entry65, entry66, entry67, entry68, entry69, entry70, entry71, entry101, entry102, entry103, entry104;
    public TextView entry105, entry106, entry107, entry108, entry109, entry110, entry111, entry112, entry113, entry114, entry115;
    public TextView song8, song9, song10, song72, song73, song74, song75, song76, song77, song78, song79, song80;
    public TextView song81, song82, song83, song84, song85, song86, song87, song88, song89, song90, song91, song92;
    public TextView song93, song94, song95, song96, song97, song98, song99, song100;
    /**
     * item and trackRow fields hold rows; itemValue and trackIcon fields hold the matching icons.
     */
    public LinearLayout item3, item4, item5, item6, item7, item8, item9, item10, item21, item22, item23, item24;
    public LinearLayout item25, item26, item27, item28, item29, item30, item31, item32, item33, item34, item35, item36;
    public LinearLayout item37, item38, item39, item40, item41, item42, item43, item44, item45, item46, item47, item48;
    public LinearLayout item49, item50, item51, item52, item53, item54, item55, item56, item57, item58, item59, item60;
    public LinearLayout item61, item62, item63, item64, item65, item66, item67, item68, item69, item70, item71, item72;
    public LinearLayout item73, item74, item75, item76, item77, item78, item79, item80, item81, item82, item83, item84;
    public LinearLayout item85, item86, item87, item88, item89, item90, item91, item92, item93, item94, item95, item96;
    public LinearLayout item97, item98, item99, item100;
    public ImageView itemValue3, itemValue4, itemValue5, itemValue6, itemValue7, itemValue8, itemValue9, itemValue10, itemValue21, itemValue22, itemValue23, itemValue24;
    public ImageView itemValue25, itemValue26, itemValue27, itemValue28, itemValue29, itemValue30, itemValue31, itemValue32, itemValue33, itemValue34, itemValue35, itemValue36;
    public ImageView itemValue37, itemValue38, itemValue39, itemValue40, itemValue41, itemValue42, itemValue43, itemValue44, itemValue45, itemValue46, itemValue47, itemValue48;
    public ImageView itemValue49, itemValue50, itemValue51, itemValue52, itemValue53, itemValue54, itemValue55, itemValue56, itemValue57, itemValue58, itemValue59, itemValue60;
    public ImageView itemValue61, itemValue62, itemValue63, itemValue64, itemValue65, itemValue66, itemValue67, itemValue68, itemValue69, itemValue70, itemValue71, itemValue72;
    public ImageView itemValue73, itemValue74, itemValue75, itemValue76, itemValue77, itemValue78, itemValue79, itemValue80, itemValue81, itemValue82, itemValue83, itemValue84;
    public ImageView itemValue85, itemValue86, itemValue87, itemValue88, itemValue89, itemValue90, itemValue91, itemValue92, itemValue93, itemValue94, itemValue95, itemValue96;
    public ImageView itemValue97, itemValue98, itemValue99, itemValue100;
    public LinearLayout trackRow1, trackRow2, trackRow11, trackRow12, trackRow13, trackRow14, trackRow15, trackRow16, trackRow17, trackRow18, trackRow19, trackRow20;
    public LinearLayout trackRow101, trackRow102, trackRow103, trackRow104, trackRow105, trackRow106, trackRow107, trackRow108, trackRow109, trackRow110, trackRow111, trackRow112;
    public LinearLayout trackRow113, trackRow114, trackRow115;
    public ImageView trackIcon1, trackIcon2, trackIcon11, trackIcon12, trackIcon13, trackIcon14, trackIcon15, trackIcon16, trackIcon17, trackIcon18, trackIcon19, trackIcon20;
    public ImageView trackIcon101, trackIcon102, trackIcon103, trackIcon104, trackIcon105, trackIcon106, trackIcon107, trackIcon108, trackIcon109, trackIcon110, trackIcon111, trackIcon112;
    public ImageView trackIcon113, trackIcon114, trackIcon115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        bindSongList();
        // Each call gives one listener type its cases. The index i passed to the constructor is
        // the case that the table entry stands for.
        bindSongClicks(CLICK_ROUTER, i -> new FavoriteClickRouter(this, i));
        bindSongClicks(ACTION_CLICK_ROUTER, i -> new FavoriteActionClickRouter(this, i));
        bindSongClicks(ITEM_CLICK_ROUTER, i -> new FavoriteItemClickRouter(this, i));
        bindSongClicks(PROMO_CLICK_ROUTER, i -> new FavoritePromoClickRouter(this, i));
        bindSongClicks(SHARE_CLICK_ROUTER, i -> new FavoriteShareClickRouter(this, i));
        bindSongClicks(TIMER_CLICK_ROUTER, i -> new FavoriteTimerClickRouter(this, i));
        bindSongClicks(CLICK_HANDLER, i -> new FavoriteClickHandler(this, i));
        bindSongClicks(ITEM_CLICK_HANDLER, i -> new FavoriteItemClickHandler(this, i));
        playButton = findViewById(R.id.playButton);
        nextButton = findViewById(R.id.nextButton);
        controlsView = findViewById(R.id.controlsView);
        placeholderView = findViewById(R.id.placeholderView);
        playButton.setOnClickListener(v -> playOrPause());
        // currentSong % 115 + 1 wraps around: 37 gives 38, 115 gives 1, and 0 before any song
        // gives 1.
        nextButton.setOnClickListener(v -> playSong(null, currentSong % 115 + 1));
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The seek bar changes only while a player exists. max is set on every pass
                // because a new song brings a new duration.
                if (mediaPlayer != null) {
                    seekBar.setMax(mediaPlayer.getDuration());
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                }
                // One loop only, though FavoritePreparedListener both posts and runs it.
                progressHandler.removeCallbacks(this);
                progressHandler.postDelayed(this, 10);
            }
        };
        inputField = findViewById(R.id.inputField);
        inputField.setOnClickListener(new FavoriteClickRouter(this, 0));
        inputField.setOnFocusChangeListener(new FavoriteFocusRouter(this, 0));
        timerIcon = findViewById(R.id.timerIcon);
        // setTimer posts this runnable on timerHandler, so it must be set before any timer button
        // can be pressed.
        timerRunnable = new FavoriteCloseTask(this, 0);
        findViewById(R.id.timerShort).setOnClickListener(new FavoriteTimerClickRouter(this, 13));
        findViewById(R.id.timerLong).setOnClickListener(new FavoriteTimerClickRouter(this, 24));
        findViewById(R.id.timerCancel).setOnClickListener(new FavoriteShareClickRouter(this, 5));
        findViewById(R.id.store1).setOnClickListener(new FavoritePromoClickRouter(this, 7));
        findViewById(R.id.store2).setOnClickListener(new FavoritePromoClickRouter(this, 18));
        findViewById(R.id.store3).setOnClickListener(new FavoriteShareClickRouter(this, 26));
        // Built once and reused; the back key and the menu button both show this same dialog.
        songsDialog = dialog(R.layout.dialog_menu);
        songsDialog.findViewById(R.id.social).setOnClickListener(new FavoriteDialogClickHandler(this, songsDialog, 0));
        songsDialog.findViewById(R.id.minimize).setOnClickListener(new FavoriteDialogClickHandler(this, songsDialog, 1));
        songsDialog.findViewById(R.id.exit).setOnClickListener(new FavoriteDialogClickHandler(this, songsDialog, 2));
        songsDialog.findViewById(R.id.menu).setOnClickListener(new FavoriteDialogClickHandler(this, songsDialog, 3));
        songsDialog.findViewById(R.id.close).setOnClickListener(new FavoriteClickHandler(this, 0));
        songsDialog.findViewById(R.id.closeToo).setOnClickListener(new FavoriteActionClickRouter(this, 14));
        findViewById(R.id.menuButton).setOnClickListener(v -> songsDialog.show());
        // Set once here for every ad. Each dismiss clears adShowing, and continueAfterAd closes
        // loadingDialog and resumes any song the ad paused.
        pendingAction.setDismissCallback(new DismissCallback() {
            @Override
            public void onDismissed() {
                adShowing = false;
                continueAfterAd();
            }
        });
        // The default of false means the first launch shows the popup. It keeps showing until
        // onPopupClosed stores popupSeen as true.
        if (!getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("popupSeen", false)) {
            View content = getLayoutInflater().inflate(R.layout.popup_welcome, null);
            popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            content.findViewById(R.id.popupClose).setOnClickListener(v -> new FavoriteDismissTask(this, 0).invoke());
            content.findViewById(R.id.popupOk).setOnClickListener(v -> new FavoriteDismissTask(this, 1).invoke());
            View window = getWindow().getDecorView();
            // Posting to the decor view delays the show until the view is attached, and
            // showAtLocation needs that view's window token.
            window.post(() -> {
                popup.showAtLocation(window, Gravity.CENTER, 0, 0);
                popupShowing = true;
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back shows the songs dialog instead of finishing the activity.
        songsDialog.show();
    }

    public void onPopupClosed() {
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("popupSeen", true).apply();
    }

    public void handleEntryClick(TextView entry, int n) {
        playSong(entry, n);
    }

    /** Shows a progress dialog and prepares song n; FavoritePreparedListener starts it. */
    public void playSong(TextView song, int n) {
        // The only reference to this dialog goes to FavoritePreparedListener, so closing it is
        // left to that listener.
        ProgressDialog dialog = ProgressDialog.show(this, null, "جاري التحميل...");
        // The player is made on first use and reset afterwards. Reset returns it to the idle state
        // that setDataSource requires.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(this, songUri(n));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mediaPlayer.setOnPreparedListener(new FavoritePreparedListener(this, dialog));
        // prepareAsync returns at once and the song waits for the listener set just above. That
        // listener must be in place before this call.
        mediaPlayer.prepareAsync();
        // currentSong changes before preparation finishes, so a quick second press of next moves
        // on from this song.
        currentSong = n;
    }

    public void handleItemClick(LinearLayout item, ImageView itemValue, int n) {
        // Starts song n, then marks itemValue as playing and centres the row with mode 1.
        playSong(titles[n], n);
        markPlaying(itemValue);
        centre(item, 1);
    }

    public void playTrack(LinearLayout trackRow, ImageView trackIcon, int n) {
        handleItemClick(trackRow, trackIcon, n);
    }

    void playOrPause() {
        // The toggle goes by the player's real state. The button then shows what the next press
        // will do: play while paused, pause while playing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.play_circle);
        } else {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.pause_circle);
        }
    }

    public void startTimer(long ms) {
        setTimer(ms, timerIcon);
    }

    public void onClickCountReached() {
        // FavoriteCloseTask case 1 is the ad task posted a second later. The returned pause flag
        // is not kept, because the dismiss callback set in onCreate resumes through pausedByAd.
        pauseForAd(mediaPlayer, new FavoriteCloseTask(this, 1));
    }

    public void StopAndClose(View view) {
        // stopPlayback returns null, which clears the static player so the next playSong builds a
        // new one. It also cancels progressRunnable's loop, and progressRunning is reset to match.
        mediaPlayer = stopPlayback(mediaPlayer);
        progressRunning = false;
        stopService(new Intent(this, NotificationService.class));
    }
}
