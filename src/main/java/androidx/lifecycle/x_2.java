package androidx.lifecycle;

import observers.ValueObserver;

public abstract class x_2 {
    public boolean c;
    public final y_2 f;
    public int d;
    public final ValueObserver b;

    public abstract boolean e();

    public void d() {
    }

    public x_2(y_2 f, ValueObserver b) {
        this.f = f;
        this.d = -1;
        this.b = b;
    }

    /**
     * Only a real change of c moves the owner's count: +1 on activation, -1 on deactivation, so 2
     * becomes 3.
     */
    public final void c(boolean z) {
        if (z == this.c) {
            return;
        }
        this.c = z;
        int i = z ? 1 : -1;
        y_2 owner = this.f;
        int previousCount = owner.c;
        owner.c = i + previousCount;
        // owner.d blocks reentry, and only the outer caller runs the loop, which rereads owner.c
        // until two reads match and clears d on every exit.
        if (!owner.d) {
            owner.d = true;
            // Repeat until the active count stops changing.
            while (true) {
                int currentCount;
                try {
                    currentCount = owner.c;
                } catch (Throwable e) {
                    owner.d = false;
                    throw e;
                }
                if (previousCount == currentCount) {
                    owner.d = false;
                    break;
                }
                previousCount = currentCount;
            }
        }
        // Only activation calls owner.c(this).
        if (this.c) {
            owner.c(this);
        }
    }
}
