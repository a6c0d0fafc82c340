/*
 * Static helpers the screen tests share. They read and write the "songs" preferences, pop started
 * intents, click views by id, compare icons by drawable state and build the data source each song
 * should set.
 */
package net.mediacode.hassenjunior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** The host's part for the screen tests: every song lasts 5 s, and time passes on request. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void songsLastFiveSeconds() {
        // MediaInfo(5000, 0) means 5000 ms long and prepared with no delay, whatever source is
        // set. It runs before every test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward and runs every task due by then. An argument of 0
        // runs only what is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static DataSource song(int n) {
        // This source equals the player's only when the app sets this same android.resource URI
        // for song n.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("android.resource://net.mediacode.hassenjunior/raw/song" + n));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("songs", Context.MODE_PRIVATE);
    }

    static Intent nextStarted() {
        // Pops the oldest recorded start, or gives null when none is left, so consecutive calls
        // walk through the starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A device with a browser and no store app: a market link finds no activity, a web page does. */
    static void noStoreApp() {
        // This makes startActivity throw ActivityNotFoundException for an intent nothing resolves.
        // Only the https filter added below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("sample.browser", "sample.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void assertIcon(int drawable, ImageView view) {
        // Each getDrawable call returns a new Drawable, but loads of one resource share a constant
        // state, so the states are compared.
        assertEquals(RuntimeEnvironment.getApplication().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }
}
