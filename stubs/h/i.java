// Stand-in for the support library's activity base class (h.i): the app's screens extend it.
package h;

import android.app.Activity;

public class i extends Activity {
}
