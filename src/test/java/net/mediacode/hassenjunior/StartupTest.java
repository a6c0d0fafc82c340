/*
 * Drives the start screen, Act_Startup, through open(), which seeds the saved session count. It
 * checks the rating prompt, track playback, the sleep timer and its ad, and the info and exit
 * dialogs. It also walks the ringtone flow through the write-settings and storage permissions.
 * Since the clock moves only on idle, each timing check rests on the five-second songs and exact
 * idle sums.
 */
package net.mediacode.hassenjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartupTest extends ScreenTest {
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * The count must be committed before onCreate reads it, and idle(0) runs what the start
     * posted.
     */
    static Act_Startup open(int savedSession) {
        prefs().edit().putInt("session", savedSession).commit();
        Act_Startup startup = Robolectric.setupActivity(Act_Startup.class);
        idle(0);
        return startup;
    }

    @Test
    public void ratingPromptShowsInEveryThirdSessionOutside200To450() {
        // A saved 2 shows the prompt and becomes 3, so opening adds one. A saved 3 or 200 shows
        // none.
        assertTrue(open(2).rateDialog.isShowing());
        assertEquals(3, prefs().getInt("session", 0));
        assertFalse(open(3).rateDialog.isShowing());
        assertFalse(open(200).rateDialog.isShowing());
    }

    @Test
    public void fiveStarsOpensTheStoreAndNotNowCountsTheSession() {
        Act_Startup startup = open(2);
        startup.rateDialog.findViewById(R.id.fivestars).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertEquals(Uri.parse("market://details?id=net.mediacode.hassenjunior"), nextStarted().getData());
        assertFalse(startup.rateDialog.isShowing());
        // With no store app, the same tap must reach the web store page.
        noStoreApp();
        open(2).rateDialog.findViewById(R.id.fivestars).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=net.mediacode.hassenjunior"), nextStarted().getData());

        startup = open(5);
        startup.rateDialog.findViewById(R.id.notnow).performClick();
        // A saved 5 becomes 6 on opening and 7 after "not now", which starts nothing.
        assertEquals(7, prefs().getInt("session", 0));
        assertNull(nextStarted());
        assertFalse(startup.rateDialog.isShowing());
    }

    @Test
    public void trackPlaysShowsItsTimeAndItsIconGoesBackWhenItEnds() {
        Act_Startup startup = open(0);
        // Row 2 after row 1 must switch the source to song 2 and hand row 1's pause icon back.
        startup.trackRow1.performClick();
        startup.trackRow2.performClick();
        assertEquals(song(2), shadowOf(startup.mediaPlayer).getDataSource());
        assertTrue(startup.mediaPlayer.isPlaying());
        assertIcon(R.drawable.play_circle, startup.trackIcon1);
        assertIcon(R.drawable.pause_circle, startup.trackIcon2);
        idle(1500);
        assertEquals("0:01 / 0:05", startup.timeText.getText().toString());
        // Another 4 s reaches 5.5 s, past the 5 s end, so row 2's icon resets.
        idle(4000);
        assertIcon(R.drawable.play_circle, startup.trackIcon2);
    }

    @Test
    public void sleepTimerAddsUpFiresAndCloses() {
        Act_Startup startup = open(0);
        click(startup, R.id.timerShort);
        click(startup, R.id.timerLong);
        // Short then long add up to 422_000 ms.
        assertEquals(422_000, startup.timerMillis);
        assertIcon(R.drawable.pause_circle, startup.timerIcon);
        startup.trackRow3.performClick();
        // Splitting the idle as 421 s plus 1 s pins the close to exactly timerMillis. At that
        // moment the screen finishes, releases the player and stops the timer.
        idle(421_000);
        assertFalse(startup.isFinishing());
        idle(1_000);
        assertTrue(startup.isFinishing());
        assertNull(startup.mediaPlayer);
        assertFalse(startup.timerRunning);
    }

    @Test
    public void cancelResetsTheIconAndTheThirdTapShowsTheAdThatResumesTheTrack() {
        Act_Startup startup = open(0);
        startup.trackRow1.performClick();
        click(startup, R.id.timerShort);
        click(startup, R.id.timerShort);
        // The third timer tap, here the cancel, both stops the timer and shows the ad, pausing
        // track 1 behind the loading dialog.
        click(startup, R.id.timerCancel);
        assertIcon(R.drawable.play_circle, startup.timerIcon);
        assertFalse(startup.timerRunning);
        assertFalse(startup.mediaPlayer.isPlaying());
        assertTrue(startup.loadingDialog.isShowing());
        idle(1_000);
        assertTrue(startup.mediaPlayer.isPlaying());
        assertFalse(startup.loadingDialog.isShowing());
        assertFalse(startup.adShowing);
        // A further 300 s shows the cancelled timer never fires.
        idle(300_000);
        assertFalse(startup.isFinishing());
    }

    @Test
    public void withNoAdLoadedTheTrackResumesAtOnce() {
        Act_Startup startup = open(0);
        startup.trackRow1.performClick();
        // With no ad loaded, showAd() must still pause the track and resume it a second later.
        startup.pendingAction = null;
        startup.showAd();
        assertFalse(startup.mediaPlayer.isPlaying());
        idle(1_000);
        assertTrue(startup.mediaPlayer.isPlaying());
        assertFalse(startup.loadingDialog.isShowing());
    }

    @Test
    public void infoDialogClosesWithEitherButton() {
        Act_Startup startup = open(0);
        for (int button : new int[] {R.id.infoOk, R.id.infoClose}) {
            click(startup, R.id.info);
            assertTrue(startup.infoDialog.isShowing());
            startup.infoDialog.findViewById(button).performClick();
            assertFalse(startup.infoDialog.isShowing());
        }
    }

    @Test
    public void backOpensTheExitDialogToMinimizeGoToTheMenuOrExit() {
        Act_Startup startup = open(0);
        startup.onBackPressed();
        // Minimize moves the task back and closes the dialog, so a second back is needed before
        // choosing the menu.
        startup.exitDialog.findViewById(R.id.minimize).performClick();
        assertTrue(shadowOf(startup).isTaskMovedToBack());
        assertFalse(startup.exitDialog.isShowing());
        startup.onBackPressed();
        startup.exitDialog.findViewById(R.id.menu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(startup.isFinishing());

        startup = open(0);
        // A track is playing here so exit can be shown to release the player.
        startup.trackRow1.performClick();
        startup.onBackPressed();
        startup.exitDialog.findViewById(R.id.exit).performClick();
        assertNull(startup.mediaPlayer);
        assertTrue(startup.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void ringtoneAsksForWhatIsMissingThenSetsTheLastTrack() {
        Act_Startup startup = open(0);
        startup.trackRow3.performClick();
        AppOpsManager appOps = (AppOpsManager) startup.getSystemService(Context.APP_OPS_SERVICE);
        // The write-settings op is denied so the first ringtone tap must ask for it. Allow then
        // opens the system settings page for this package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), startup.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(startup, R.id.ringtone);
        ShadowDialog.getLatestDialog().findViewById(R.id.allow).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:net.mediacode.hassenjunior"), settings.getData());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), startup.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // With write access and a storage rationale due, allow requests code 1, shows a white-text
        // toast and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        click(startup, R.id.ringtone);
        Dialog storage = ShadowDialog.getLatestDialog();
        storage.findViewById(R.id.allow).performClick();
        assertEquals(1, shadowOf(startup).getLastRequestedPermission().requestCode);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("الرجاء تفعيل"));
        assertEquals(Color.WHITE, ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getCurrentTextColor());
        assertFalse(storage.isShowing());

        // Robolectric records the request but never answers it, so the grant is passed to the
        // callback by hand. Notification then sets a media URI made from track 3.
        startup.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowDialog.getLatestDialog().findViewById(R.id.notification).performClick();
        assertEquals("تم تعيين النغمة", ShadowToast.getTextOfLatestToast());
        assertTrue(Settings.System.getString(startup.getContentResolver(), Settings.System.NOTIFICATION_SOUND).startsWith("content://media/"));
        assertTrue(startup.loadingDialog.isShowing());

        // The callback granted nothing in Robolectric, so the permission is granted here and the
        // next tap reaches the choice dialog directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        click(startup, R.id.ringtone);
        ShadowDialog.getLatestDialog().findViewById(R.id.alarm).performClick();
        assertTrue(Settings.System.getString(startup.getContentResolver(), Settings.System.ALARM_ALERT).startsWith("content://media/"));
    }

    @Test
    public void ringtoneWithNoTrackPlayedFailsWithAToast() {
        // The permission is granted before the screen opens. With no track played, the ringtone
        // stays unset and a failure toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Act_Startup startup = open(0);
        click(startup, R.id.ringtone);
        ShadowDialog.getLatestDialog().findViewById(R.id.ringtone).performClick();
        assertNull(Settings.System.getString(startup.getContentResolver(), Settings.System.RINGTONE));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("تعذر"));
    }
}
