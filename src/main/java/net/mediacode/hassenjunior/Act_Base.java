/*
 * Gives the song screens one base of shared state and helpers. onCreate reads the stored session
 * count and makes a PendingAction and a loading dialog. After setContentView, subclasses call
 * bindSongList to fill titles, rows and icons, then bindSongClicks to hook each listener type's
 * cases to those views. Callers must replace their MediaPlayer field with whatever startSong or
 * stopPlayback returns. pauseForAd and continueAfterAd are paired through pausedByAd.
 * progressHandler carries the progress, ad and scroll posts, so stopPlayback clearing it cancels
 * all of them.
 */
package net.mediacode.hassenjunior;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import actions.PendingAction;
import androidx.appcompat.app.AppCompatActivity;
import app.player.handlers.ScrollToCenterTask;

/**
 * What the screens share: the preferences and the session count, the songs and the icon of the
 * one playing, the sleep timer, the ad, and the list of 115 songs of Act_Player and Act_Favorite.
 */
public class Act_Base extends AppCompatActivity {
    /**
     * Splits a public field name into its kind and song number. "itemValue42" first tries "item",
     * fails on the V, then matches as kind itemValue with number 42. Names without trailing
     * digits, such as timerIcon, never match.
     */
    private static final Pattern SONG_VIEW = Pattern.compile("(entry|song|item|pairFirst|trackRow|itemInfo|pairSecond|itemValue|trackIcon)(\\d+)");

    public final String prefsName = "songs";
    public int sessionCount;
    public int clickCount;
    /**
     * timerHandler is kept apart from progressHandler, so a sleep timer survives stopPlayback,
     * which clears only progressHandler. Both handlers run on the main looper, so posted work may
     * touch views.
     */
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public Runnable timerRunnable;
    public boolean timerRunning;
    public long timerMillis;
    public Dialog loadingDialog;
    public PendingAction pendingAction;
    public boolean adShowing;
    public ImageView playingIcon;
    /**
     * Set only by pauseForAd and cleared by continueAfterAd, so a resume restarts just the player
     * the ad paused.
     */
    MediaPlayer pausedByAd;
    ScrollView scrollView;
    /**
     * Indexed by song number 1 to 115; slot 0 stays empty so n needs no offset.
     */
    final TextView[] titles = new TextView[116];
    final LinearLayout[] rows = new LinearLayout[116];
    final ImageView[] icons = new ImageView[116];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives 0. Nothing in this class writes the count back.
        sessionCount = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("session", 0);
        pendingAction = new PendingAction();
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("جاري التحميل...");
        loadingDialog = dialog;
    }

    public void minimizeApp(View view) {
        moveTaskToBack(true);
    }

    public static String formatTime(Context context, int ms) {
        // Integer division drops the leftover milliseconds: 125999 ms gives 125 s, printed as
        // 2:05.
        int seconds = ms / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Opens the store page of app id, or its web page when no app handles the market scheme. */
    public void openStorePage(String id) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    Uri songUri(int n) {
        return Uri.parse("android.resource://" + getPackageName() + "/raw/song" + n);
    }

    /** Releases the song that played before and starts song n. */
    MediaPlayer startSong(MediaPlayer previous, int n) {
        if (previous != null) {
            // The old player is released before the new one is created. Callers must store the
            // return value, because the old reference now points to a released player.
            previous.release();
        }
        // create hands back a player that is already prepared, which is why start can follow at
        // once.
        MediaPlayer player = MediaPlayer.create(this, songUri(n));
        player.start();
        return player;
    }

    /** Stops and releases the player and stops the progress loop; returns null for the player field. */
    MediaPlayer stopPlayback(MediaPlayer player) {
        if (player != null) {
            player.stop();
            player.release();
        }
        // Passing null removes every pending post on progressHandler: the progress loop, an ad
        // task still waiting out its second, and a scroll from centre.
        progressHandler.removeCallbacksAndMessages(null);
        return null;
    }

    /** The icon shown as playing, if a row's song plays, goes back to play. */
    public void songEnded() {
        if (playingIcon != null) {
            playingIcon.setImageResource(R.drawable.play_circle);
        }
    }

    /** Shows pause on the icon of the song now playing, and play again on the one before. */
    void markPlaying(ImageView icon) {
        // The previous icon is reset before playingIcon is reassigned; in the other order the new
        // icon would be reset instead.
        songEnded();
        icon.setImageResource(R.drawable.pause_circle);
        playingIcon = icon;
    }

    /** Posts timerRunnable after ms and marks it running; 0 only cancels it. */
    void setTimer(long ms, ImageView icon) {
        // Any ms of zero or below takes the cancel branch, and that branch leaves the icon as it
        // is.
        if (ms > 0) {
            timerHandler.postDelayed(timerRunnable, ms);
            timerRunning = true;
            icon.setImageResource(R.drawable.pause_circle);
        } else {
            timerHandler.removeCallbacks(timerRunnable);
            timerRunning = false;
        }
    }

    /** Pauses a playing song, shows loadingDialog and posts the screen's ad task; 1 when a song was paused. */
    int pauseForAd(MediaPlayer player, Runnable adTask) {
        // The return value tells the caller whether a song was paused; Act_Player passes it on to
        // its dismiss callback.
        int mode = 0;
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedByAd = player;
            mode = 1;
        }
        loadingDialog.show();
        // The ad task runs 1000 ms later on progressHandler, so a stopPlayback call within that
        // second cancels it.
        progressHandler.postDelayed(adTask, 1000);
        return mode;
    }

    public void continueAfterAd() {
        loadingDialog.dismiss();
        if (pausedByAd != null) {
            pausedByAd.start();
            pausedByAd = null;
        }
    }

    Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        return dialog;
    }

    /** Looks up the 115 rows and hands each song field of the screen its view. */
    void bindSongList() {
        scrollView = findViewById(R.id.scrollView);
        // Each id is looked up by name, for example title7, row7 and icon7 for song 7, so the
        // layout must name its views that way.
        for (int n = 1; n <= 115; n++) {
            titles[n] = findViewById(getResources().getIdentifier("title" + n, "id", getPackageName()));
            rows[n] = findViewById(getResources().getIdentifier("row" + n, "id", getPackageName()));
            icons[n] = findViewById(getResources().getIdentifier("icon" + n, "id", getPackageName()));
        }
        // getFields lists public fields only, the subclass's own included. A song view field must
        // be public and named as a kind plus a number to get filled.
        for (Field field : getClass().getFields()) {
            Matcher matcher = SONG_VIEW.matcher(field.getName());
            if (!matcher.matches()) {
                continue;
            }
            int n = Integer.parseInt(matcher.group(2));
            String kind = matcher.group(1);
            // entry and song fields take the title; item, pairFirst and trackRow fields take the
            // row; every other kind takes the icon.
            View view = kind.equals("entry") || kind.equals("song") ? titles[n]
                    : kind.equals("item") || kind.equals("pairFirst") || kind.equals("trackRow") ? rows[n] : icons[n];
            try {
                field.set(this, view);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Binds the cases of one listener: table[i] is the song that case i names (29 for the default),
     * n for title n, -n for row n, 0 where the case plays nothing.
     */
    void bindSongClicks(int[] table, IntFunction<View.OnClickListener> listener) {
        for (int i = 0; i < table.length; i++) {
            // For example, -21 at index 1 gives row 21 the listener built for case 1, 7 gives
            // title 7 its listener, and a 0 entry builds no listener at all.
            if (table[i] > 0) {
                titles[table[i]].setOnClickListener(listener.apply(i));
            } else if (table[i] < 0) {
                rows[-table[i]].setOnClickListener(listener.apply(i));
            }
        }
    }

    void centre(LinearLayout row, int mode) {
        // The scroll is posted rather than run at once, so it happens after the current click has
        // been handled. mode goes to ScrollToCenterTask unchanged.
        progressHandler.post(new ScrollToCenterTask(row, scrollView, mode));
    }
}
