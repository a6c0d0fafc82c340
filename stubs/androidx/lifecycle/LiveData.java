// Stand-in for the lifecycle library's value holder: activeCount counts its active observers,
// changingActiveState is set while that count is being changed, and considerNotify() hands its
// value to an active observer that has not seen this version yet.
package androidx.lifecycle;

public class LiveData {
    public int activeCount;
    public boolean changingActiveState;
    private final Object value;
    private final int version;

    public LiveData(Object value) {
        this.value = value;
        this.version = 0;
    }

    public void considerNotify(ObserverWrapper observer) {
        // An observer that should no longer be active is only skipped here. AndroidX LiveData also
        // marks it inactive at this point.
        if (!observer.active || !observer.shouldBeActive() || observer.lastVersion >= this.version) {
            return;
        }
        observer.lastVersion = this.version;
        observer.observer.onChanged(this.value);
    }
}
