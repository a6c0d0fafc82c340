// Stand-in for the lifecycle library's value holder: c counts its active observers, d is set while
// it is busy, and c(x_2) hands its value to an active observer that has not seen this version yet.
package androidx.lifecycle;

public class y_2 {
    public int c;
    public boolean d;
    private final Object value;
    private final int version;

    public y_2(Object value) {
        this.value = value;
        this.version = 0;
    }

    public void c(x_2 observer) {
        if (!observer.c || !observer.e() || observer.d >= this.version) {
            return;
        }
        observer.d = this.version;
        observer.b.onChanged(this.value);
    }
}
