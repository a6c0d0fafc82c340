/*
 * An ObserverWrapper with no lifecycle of its own: construction passes the owner and observer
 * straight to the base class, which starts lastVersion at -1 and active at false.
 */
package androidx.lifecycle;

import observers.ValueObserver;

/**
 * shouldBeActive() always returns true here, whatever the owner's state.
 */
public final class AlwaysActiveObserver extends ObserverWrapper {
    public AlwaysActiveObserver(LiveData owner, ValueObserver observer) {
        super(owner, observer);
    }

    @Override
    public final boolean shouldBeActive() {
        return true;
    }
}
