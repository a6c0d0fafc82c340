/*
 * Holds per-observer state for a LiveData owner: whether the observer is active, which version it
 * last saw, and the observer itself. Subclasses decide activity through shouldBeActive().
 * activeStateChanged keeps the owner's activeCount in step with this wrapper and, on activation,
 * lets the owner decide whether to deliver.
 */
package androidx.lifecycle;

import observers.ValueObserver;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData owner;
    public int lastVersion;
    public final ValueObserver observer;

    public abstract boolean shouldBeActive();

    /**
     * Empty by default, so wrappers with nothing to release need not override it.
     */
    public void detachObserver() {
    }

    public ObserverWrapper(LiveData owner, ValueObserver observer) {
        this.owner = owner;
        this.lastVersion = -1;
        this.observer = observer;
    }

    /**
     * Only a real change of active moves the owner's count: +1 on activation, -1 on deactivation,
     * so 2 becomes 3.
     */
    public final void activeStateChanged(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        int change = newActive ? 1 : -1;
        // previousCount is read before the update. Going from 2 to 3, the first pass of the loop
        // below reads 3 and stores it, and the second pass reads 3 again, so the loop ends after
        // two passes.
        int previousCount = owner.activeCount;
        owner.activeCount = change + previousCount;
        // owner.changingActiveState blocks reentry, and only the outer caller runs the loop, which
        // rereads owner.activeCount until two reads match and clears the flag on every exit.
        if (!owner.changingActiveState) {
            owner.changingActiveState = true;
            // Repeat until the active count stops changing.
            while (true) {
                int currentCount;
                try {
                    currentCount = owner.activeCount;
                } catch (Throwable e) {
                    owner.changingActiveState = false;
                    throw e;
                }
                if (previousCount == currentCount) {
                    owner.changingActiveState = false;
                    break;
                }
                previousCount = currentCount;
            }
        }
        // Only activation calls owner.considerNotify(this).
        if (this.active) {
            // Deactivation never calls back into the owner; only activeCount and the flag change.
            owner.considerNotify(this);
        }
    }
}
