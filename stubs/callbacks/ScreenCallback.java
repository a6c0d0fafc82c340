// Stand-in for the ad library's screen callback: told when the shown ad is closed.
package callbacks;

public abstract class ScreenCallback {
    public abstract void onClosed();
}
