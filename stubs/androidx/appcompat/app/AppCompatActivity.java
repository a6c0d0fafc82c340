// Stand-in for the support library's activity base class: the app's screens extend it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Empty here, unlike AndroidX, whose AppCompatActivity extends FragmentActivity and adds app bar
 * and theme support.
 */
public class AppCompatActivity extends Activity {
}
