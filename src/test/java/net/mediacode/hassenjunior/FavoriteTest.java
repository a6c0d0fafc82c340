/*
 * Drives Act_Favorite through Robolectric and checks what its controls do, from playing all 115
 * songs to the songs dialog, sleep timer, ad, popup and input cursor. Helpers such as idle, song,
 * click, nextStarted and assertIcon come from ScreenTest. The player under test is a static field
 * of Act_Favorite, so it is cleared before every test.
 */
package net.mediacode.hassenjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FavoriteTest extends ScreenTest {
    /**
     * The application Robolectric built; started and stopped services are read from its shadow.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noSongLeftFromAnotherTest() {
        // The static player outlives any one activity, so without this a song started in an
        // earlier test would still be there.
        Act_Favorite.mediaPlayer = null;
    }

    static Act_Favorite open() {
        // setupActivity takes the activity through create, start and resume, and idle(0) then runs
        // what was posted for now.
        Act_Favorite favorite = Robolectric.setupActivity(Act_Favorite.class);
        idle(0);
        return favorite;
    }

    @Test
    public void everyTitleAndRowPlaysItsSongAndRowsMarkTheirIcon() {
        Act_Favorite favorite = open();
        // Titles and rows are indexed from 1 to 115, so the arrays hold at least 116 slots. Both
        // the title and the row must set song n as the data source, and the icon is checked after
        // the row click.
        for (int n = 1; n <= 115; n++) {
            favorite.titles[n].performClick();
            idle(0);
            assertEquals("title " + n, song(n), shadowOf(Act_Favorite.mediaPlayer).getDataSource());
            favorite.rows[n].performClick();
            idle(0);
            assertEquals("row " + n, song(n), shadowOf(Act_Favorite.mediaPlayer).getDataSource());
            assertIcon(R.drawable.pause_circle, favorite.icons[n]);
        }
    }

    @Test
    public void preparedSongShowsTheControlsStartsTheServiceOnceAndMovesTheBar() {
        Act_Favorite favorite = open();
        favorite.titles[5].performClick();
        // The progress dialog and placeholder show while the song prepares, and idle(0) lets the
        // preparation finish.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(View.VISIBLE, favorite.placeholderView.getVisibility());
        idle(0);
        assertFalse(progress.isShowing());
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, favorite.controlsView.getVisibility());
        assertEquals(View.GONE, favorite.placeholderView.getVisibility());
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // After one second the bar's maximum must be 5000. Progress only has to reach 990, not
        // 1000, so an update made a little before the second passes still counts.
        idle(1000);
        assertEquals(5000, favorite.seekBar.getMax());
        assertTrue(favorite.seekBar.getProgress() >= 990);
        // A second song must not start the service again, so no further started service is queued.
        favorite.titles[6].performClick();
        idle(0);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void playButtonPausesAndResumesAndNextWrapsFrom115To1() {
        Act_Favorite favorite = open();
        // Starting at 115 makes the first next press wrap to song 1 and the second go on to 2.
        favorite.titles[115].performClick();
        idle(0);
        favorite.playButton.performClick();
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());
        assertIcon(R.drawable.play_circle, favorite.playButton);
        favorite.playButton.performClick();
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertIcon(R.drawable.pause_circle, favorite.playButton);
        favorite.nextButton.performClick();
        idle(0);
        assertEquals(song(1), shadowOf(Act_Favorite.mediaPlayer).getDataSource());
        favorite.nextButton.performClick();
        idle(0);
        assertEquals(song(2), shadowOf(Act_Favorite.mediaPlayer).getDataSource());
    }

    @Test
    public void storeButtonsOpenTheirPages() {
        Act_Favorite favorite = open();
        // Pairs go by position: store1 opens sample.app.two, store2 sample.app.three and store3
        // sample.app.one. With the store app present the market scheme is used; after noStoreApp
        // the same packages open as web pages.
        int[] buttons = {R.id.store1, R.id.store2, R.id.store3};
        String[] apps = {"sample.app.two", "sample.app.three", "sample.app.one"};
        for (int i = 0; i < buttons.length; i++) {
            click(favorite, buttons[i]);
            assertEquals(Uri.parse("market://details?id=" + apps[i]), nextStarted().getData());
        }
        noStoreApp();
        for (int i = 0; i < buttons.length; i++) {
            click(favorite, buttons[i]);
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + apps[i]), nextStarted().getData());
        }
    }

    @Test
    public void songsDialogButtons() {
        Act_Favorite favorite = open();
        for (int close : new int[] {R.id.close, R.id.closeToo}) {
            // Back and the menu button both show the same songsDialog, and both close buttons must
            // dismiss it.
            favorite.onBackPressed();
            assertTrue(favorite.songsDialog.isShowing());
            favorite.songsDialog.findViewById(close).performClick();
            assertFalse(favorite.songsDialog.isShowing());
        }
        click(favorite, R.id.menuButton);
        favorite.songsDialog.findViewById(R.id.social).performClick();
        assertEquals(Uri.parse("https://www.instagram.com/sample.page/"), nextStarted().getData());
        assertFalse(favorite.songsDialog.isShowing());
        favorite.songsDialog.findViewById(R.id.minimize).performClick();
        assertTrue(shadowOf(favorite).isTaskMovedToBack());
        // A song is played before menu so the cleanup can be seen: player cleared, service
        // stopped, activity finishing, and the menu screen opened with the fadein animation.
        favorite.titles[4].performClick();
        idle(0);
        favorite.songsDialog.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowOf(favorite).getPendingTransitionEnterAnimationResourceId());
        assertNull(Act_Favorite.mediaPlayer);
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(favorite.isFinishing());

        favorite = open();
        // Exit finishes the activity without starting anything.
        favorite.songsDialog.findViewById(R.id.exit).performClick();
        assertTrue(favorite.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void sleepTimerFiresAndClosesAndCancelStopsIt() {
        Act_Favorite favorite = open();
        // Cancelling right after the short timer must leave the icon at play_circle and keep the
        // screen open even after 122 seconds. The long timer is 422000 ms and closes the screen
        // once that much time has passed.
        click(favorite, R.id.timerShort);
        click(favorite, R.id.timerCancel);
        assertIcon(R.drawable.play_circle, favorite.timerIcon);
        idle(122_000);
        assertFalse(favorite.isFinishing());
        click(favorite, R.id.timerLong);
        assertEquals(422_000, favorite.timerMillis);
        idle(422_000);
        assertTrue(favorite.isFinishing());
        assertFalse(favorite.timerRunning);
    }

    @Test
    public void thirdTimerTapShowsTheAdThatResumesTheSong() {
        Act_Favorite favorite = open();
        favorite.titles[20].performClick();
        idle(0);
        // Short and long are taps one and two and leave the song playing. Cancel is the third tap,
        // which pauses the song and shows the loading dialog until the ad ends one second later.
        click(favorite, R.id.timerShort);
        click(favorite, R.id.timerLong);
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        click(favorite, R.id.timerCancel);
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());
        assertTrue(favorite.loadingDialog.isShowing());
        idle(1000);
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertFalse(favorite.loadingDialog.isShowing());
        assertFalse(favorite.adShowing);
    }

    @Test
    public void popupCloseKeepsItForNextTimeAndOkPutsItAway() {
        Act_Favorite favorite = open();
        // Close hides the popup only for now, so the next open shows it again; OK hides it, and
        // the open after that creates no popup at all.
        assertTrue(favorite.popup.isShowing());
        assertTrue(favorite.popupShowing);
        favorite.popup.getContentView().findViewById(R.id.popupClose).performClick();
        assertFalse(favorite.popup.isShowing());
        assertFalse(favorite.popupShowing);

        favorite = open();
        assertTrue(favorite.popup.isShowing());
        favorite.popup.getContentView().findViewById(R.id.popupOk).performClick();
        assertFalse(favorite.popup.isShowing());
        assertFalse(favorite.popupShowing);
        assertNull(open().popup);
    }

    @Test
    public void clickShowsTheCursorAndLosingFocusHidesIt() {
        Act_Favorite favorite = open();
        click(favorite, R.id.inputField);
        assertTrue(favorite.inputField.isCursorVisible());
        // The focus listener is called directly with false to simulate losing focus.
        favorite.inputField.getOnFocusChangeListener().onFocusChange(favorite.inputField, false);
        assertFalse(favorite.inputField.isCursorVisible());
    }

    @Test
    public void applicationCreatesTheNotificationChannel() {
        // Holds only if the application object's onCreate ran when Robolectric started the app and
        // created the channel.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(MyApplication.CHANNEL_ID));
    }
}
