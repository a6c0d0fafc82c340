package androidx.lifecycle;

import observers.ValueObserver;

/**
 * e() always returns true here, whatever the owner's state.
 */
public final class w_2 extends x_2 {
    public w_2(y_2 owner, ValueObserver observer) {
        super(owner, observer);
    }

    @Override
    public final boolean e() {
        return true;
    }
}
