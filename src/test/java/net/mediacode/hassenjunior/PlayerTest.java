/*
 * Drives the player screen, Act_Player, on five-second songs and a clock advanced by hand. Each
 * test seeds the saved "session" count through open(). It then clicks titles, rows, timer, store
 * and menu buttons and dialog views. It checks the media player's source, the row icons, scroll,
 * time text, seek bar, the intents started and whether the activity finishes. Tests that call
 * noStoreApp() part way see the store app before that call and only a browser after it.
 */
package net.mediacode.hassenjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PlayerTest extends ScreenTest {
    /**
     * The count is committed before the activity exists because the screen reads it when created,
     * and commit() writes at once. idle(0) then runs whatever the start posted to the main looper.
     */
    static Act_Player open(int savedSession) {
        prefs().edit().putInt("session", savedSession).commit();
        Act_Player player = Robolectric.setupActivity(Act_Player.class);
        idle(0);
        return player;
    }

    @Test
    public void everyTitleAndRowPlaysItsSongAndRowsMarkTheirIcon() {
        Act_Player player = open(1);
        // Indexes 1 to 115 are used, so titles, rows and icons need at least 116 slots.
        for (int n = 1; n <= 115; n++) {
            player.titles[n].performClick();
            assertEquals("title " + n, song(n), shadowOf(player.mediaPlayer).getDataSource());
            player.rows[n].performClick();
            assertEquals("row " + n, song(n), shadowOf(player.mediaPlayer).getDataSource());
            assertIcon(R.drawable.pause_circle, player.icons[n]);
            // Row 1 has no earlier row, so there is no icon to check there. For later rows, the
            // row played just before must get its play icon back.
            if (n > 1) {
                assertIcon(R.drawable.play_circle, player.icons[n - 1]);
            }
        }
    }

    @Test
    public void aRowIsCentredInTheList() {
        Act_Player player = open(1);
        player.rows[60].performClick();
        idle(1000);
        // This is the scrollY that puts the row's midpoint at the view's middle. With top 3000,
        // bottom 3100 and height 800, it is (3000 + 3100 - 800) / 2 = 2650.
        int centre = (player.rows[60].getTop() + player.rows[60].getBottom() - player.scrollView.getHeight()) / 2;
        // A positive centre means the row sits far enough down that a scroll left at 0 could not
        // pass by chance.
        assertTrue(centre > 0);
        assertEquals(centre, player.scrollView.getScrollY());
    }

    @Test
    public void seekBarAndTimeFollowTheSongADragSeeksAndTheEndResetsTheIcon() {
        Act_Player player = open(1);
        player.titles[8].performClick();
        // Idling 5.5 s runs past the 5 s song, so playback has stopped on its own before row 7 is
        // clicked.
        idle(5500);
        assertFalse(player.mediaPlayer.isPlaying());
        player.rows[7].performClick();
        idle(1500);
        // The position is 1500 ms, which shows as 0:01, and the 5000 ms length shows as 0:05.
        assertEquals("0:01 / 0:05", player.timeText.getText().toString());
        assertEquals(5000, player.seekBar.getMax());
        // The window lets the bar trail the 1500 ms clock by up to 10 ms.
        assertTrue(player.seekBar.getProgress() >= 1490 && player.seekBar.getProgress() <= 1500);
        // The listener is called directly with fromUser true, as a drag would call it, and the
        // seek must reach the player.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 4000, true);
        idle(0);
        assertEquals(4000, player.mediaPlayer.getCurrentPosition());
        // From 4000 ms, another 1.5 s passes the 5000 ms end, so completion must restore row 7's
        // play icon.
        idle(1500);
        assertIcon(R.drawable.play_circle, player.icons[7]);
    }

    @Test
    public void storeButtonsOpenTheirPages() {
        Act_Player player = open(1);
        int[] buttons = {R.id.store1, R.id.store2, R.id.store3};
        String[] apps = {"sample.downloader", "sample.audio", "sample.player"};
        for (int i = 0; i < buttons.length; i++) {
            click(player, buttons[i]);
            assertEquals(Uri.parse("market://details?id=" + apps[i]), nextStarted().getData());
        }
        // From here on a market link resolves to nothing, so each button must fall back to the web
        // store address.
        noStoreApp();
        for (int i = 0; i < buttons.length; i++) {
            click(player, buttons[i]);
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + apps[i]), nextStarted().getData());
        }
    }

    @Test
    public void menuDialogButtons() {
        Act_Player player = open(1);
        for (int close : new int[] {R.id.close, R.id.closeToo}) {
            // Back must open the menu dialog instead of leaving, and each close button must
            // dismiss it.
            player.onBackPressed();
            assertTrue(player.menuDialog.isShowing());
            player.menuDialog.findViewById(close).performClick();
            assertFalse(player.menuDialog.isShowing());
        }
        click(player, R.id.menuButton);
        player.menuDialog.findViewById(R.id.social).performClick();
        assertEquals(Uri.parse("https://www.instagram.com/sample.profile/"), nextStarted().getData());
        assertFalse(player.menuDialog.isShowing());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.instagram.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        player.menuDialog.findViewById(R.id.social).performClick();
        assertEquals(Uri.parse("fb://page/sample.profile"), nextStarted().getData());
        player.menuDialog.findViewById(R.id.minimize).performClick();
        assertTrue(shadowOf(player).isTaskMovedToBack());
        // A song is playing first, so going to the menu must also release the player and leave
        // mediaPlayer null.
        player.titles[3].performClick();
        player.menuDialog.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(player.mediaPlayer);
        assertTrue(player.isFinishing());

        player = open(1);
        player.menuDialog.findViewById(R.id.exit).performClick();
        assertTrue(player.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void ratingPromptShowsInSession3AndNotIn201() {
        // A saved 201, the value the rate button stores below, must show no prompt.
        assertFalse(open(201).sessionDialog.isShowing());
        Act_Player player = open(3);
        assertTrue(player.sessionDialog.isShowing());
        player.sessionDialog.findViewById(R.id.skipper_).performClick();
        // Skipping takes the saved count from 3 to 4 in all and starts nothing.
        assertEquals(4, prefs().getInt("session", 0));
        assertFalse(player.sessionDialog.isShowing());
        assertNull(nextStarted());

        player = open(6);
        player.sessionDialog.findViewById(R.id.skipper_rept_).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertEquals(Uri.parse("market://details?id=net.mediacode.hassenjunior"), nextStarted().getData());
        assertFalse(player.sessionDialog.isShowing());

        noStoreApp();
        open(6).sessionDialog.findViewById(R.id.skipper_rept_).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=net.mediacode.hassenjunior"), nextStarted().getData());
    }

    @Test
    public void sleepTimerFiresAndClosesAndCancelStopsIt() {
        Act_Player player = open(1);
        // After long then cancel, 302 s of clock must not close the screen.
        click(player, R.id.timerLong);
        click(player, R.id.timerCancel);
        assertIcon(R.drawable.play_circle, player.timerImage);
        idle(302_000);
        assertFalse(player.isFinishing());
        click(player, R.id.timerShort);
        // A short tap after the cancel must leave 422_000 ms, and idling exactly that long then
        // closes the screen.
        assertEquals(422_000, player.timerMillis);
        assertIcon(R.drawable.pause_circle, player.timerImage);
        idle(422_000);
        assertTrue(player.isFinishing());
        assertFalse(player.timerRunning);
    }

    @Test
    public void fourthTimerTapShowsTheAdThatResumesTheSong() {
        Act_Player player = open(1);
        player.titles[9].performClick();
        // Three short taps leave song 9 playing. The cancel that follows is the fourth timer tap;
        // it pauses the song behind the loading dialog until a second of clock lets the ad close.
        for (int i = 0; i < 3; i++) {
            click(player, R.id.timerShort);
        }
        assertTrue(player.mediaPlayer.isPlaying());
        click(player, R.id.timerCancel);
        assertFalse(player.mediaPlayer.isPlaying());
        assertTrue(player.loadingDialog.isShowing());
        idle(1000);
        assertTrue(player.mediaPlayer.isPlaying());
        assertFalse(player.loadingDialog.isShowing());
        assertFalse(player.adShowing);
    }

    @Test
    public void clickShowsTheCursorAndLosingFocusHidesIt() {
        Act_Player player = open(1);
        click(player, R.id.inputField);
        assertTrue(player.inputField.isCursorVisible());
        // The focus listener is called directly with false, as when focus moves away.
        player.inputField.getOnFocusChangeListener().onFocusChange(player.inputField, false);
        assertFalse(player.inputField.isCursorVisible());
    }
}
