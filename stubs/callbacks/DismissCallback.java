// Stand-in for the ad library's full-screen callback: told when the shown ad is dismissed.
package callbacks;

public abstract class DismissCallback {
    public abstract void onDismissed();
}
