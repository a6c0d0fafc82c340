/*
 * Runnable that scrolls a ScrollView so that a child view sits centered vertically in it; the mode
 * does not change the scroll target.
 */
package app.player.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollToCenterTask implements Runnable {
    public final View content;
    public final ScrollView scrollView;
    public final int mode;

    public ScrollToCenterTask(LinearLayout view, ScrollView scrollView, int mode) {
        this.mode = mode;
        this.content = view;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Target = (top + bottom - viewport height) / 2, that is, the child's midpoint
                // minus half the viewport. For example, top 400, bottom 600 and height 800 give
                // 100. A negative target is clamped to 0 by smoothScrollTo. The task has to run
                // after layout, since top and bottom are still 0 before then.
                this.scrollView.smoothScrollTo(0, ((this.content.getTop() + this.content.getBottom()) - this.scrollView.getHeight()) / 2);
                return;
            default:
                this.scrollView.smoothScrollTo(0, ((this.content.getTop() + this.content.getBottom()) - this.scrollView.getHeight()) / 2);
                return;
        }
    }
}
