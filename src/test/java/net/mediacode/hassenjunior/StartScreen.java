/*
 * Renders one screen and saves it. The activity is created, started and resumed, queued looper
 * work runs, and then the laid-out decor view is drawn into an ARGB bitmap. NATIVE graphics mode
 * gives real pixels.
 */
package net.mediacode.hassenjunior;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric: launches the launcher, or the screen named by -Dscreen=...,
 * and writes its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "Act_Startup");
        // A -Dscreen name that is not a class in the app's package fails in forName; a class that
        // is not an activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName("net.mediacode.hassenjunior." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        // The sizes come from layout, so a window measured at zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG ignores the quality value. The write fails when no target folder exists under
            // the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
