/*
 * Checks Act_MenuStartup under Robolectric: sharing, rating, window mode settings, the buttons to
 * the song screens and the exit dialog. Each open() builds a fresh activity, which lets the tests
 * see what a new screen reads back from saved preferences.
 */
package net.mediacode.hassenjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ScreenTest {
    static Act_MenuStartup open() {
        Act_MenuStartup menu = Robolectric.setupActivity(Act_MenuStartup.class);
        idle(0);
        return menu;
    }

    /**
     * True when the window has the FLAG_FULLSCREEN bit set.
     */
    static boolean fullScreen(Act_MenuStartup menu) {
        return (menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void shareOpensAChooserWithTheAppsLink() {
        Act_MenuStartup menu = open();
        click(menu, R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, which must be plain text with
        // the app's store link in its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("مكتبة الأغاني أغاني بدون نت", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=sample.songs"));
    }

    @Test
    public void rateOpensTheWebPageWithoutTheStoreAppAndTheStoreWithIt() {
        click(open(), R.id.rate);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=net.mediacode.hassenjunior"), nextStarted().getData());
        // Installing a package named com.android.vending is what switches the rate link from the
        // web page to the market scheme.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        click(open(), R.id.rate);
        assertEquals(Uri.parse("market://details?id=net.mediacode.hassenjunior"), nextStarted().getData());
    }

    @Test
    public void settingsChoicesApplyTheWindowModeAfterTheAdAndTheMenuKeepsIt() {
        Act_MenuStartup menu = open();
        click(menu, R.id.settingsButton);
        assertTrue(menu.settingsDialog.isShowing());
        menu.settingsDialog.findViewById(R.id.fullMode).performClick();
        // The mode is not applied on the tap itself: fullscreen appears only after idle(0), when
        // the ad step has run, and by then the dialog is gone and the choice is saved under mode.
        assertFalse(fullScreen(menu));
        idle(0);
        assertTrue(fullScreen(menu));
        assertFalse(menu.settingsDialog.isShowing());
        assertEquals("full", prefs().getString("mode", ""));
        // Drawables are compared through their constant state, since two loads of one resource are
        // different objects that share it.
        assertEquals(RuntimeEnvironment.getApplication().getDrawable(R.drawable.vecotor_settings).getConstantState(),
                menu.settingsButton.getBackground().getConstantState());
        // A freshly opened menu must read the saved mode and start in fullscreen; the default
        // choice below reverses both the window and the saved value.
        assertTrue(fullScreen(open()));

        click(menu, R.id.settingsButton);
        menu.settingsDialog.findViewById(R.id.defaultMode).performClick();
        idle(0);
        assertFalse(fullScreen(menu));
        assertFalse(menu.settingsDialog.isShowing());
        assertEquals("default", prefs().getString("mode", ""));
        assertFalse(fullScreen(open()));
    }

    @Test
    public void buttonsOpenTheSongScreens() {
        Act_MenuStartup menu = open();
        // Each button must start its own activity, checked by class name.
        click(menu, R.id.openStartup);
        assertEquals(Act_Startup.class.getName(), nextStarted().getComponent().getClassName());
        click(menu, R.id.openPlayer);
        assertEquals(Act_Player.class.getName(), nextStarted().getComponent().getClassName());
        click(menu, R.id.openFavorite);
        assertEquals(Act_Favorite.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonCloses() {
        Act_MenuStartup menu = open();
        menu.onBackPressed();
        assertTrue(menu.exitDialog.isShowing());
        // The exit button dismisses the dialog and also finishes the activity.
        menu.exitDialog.findViewById(R.id.exit).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertTrue(menu.isFinishing());
    }
}
