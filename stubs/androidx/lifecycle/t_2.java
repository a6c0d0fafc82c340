// Stand-in for the lifecycle library's registry of one owner: it keeps the last event handed to it.
package androidx.lifecycle;

public class t_2 {
    public final r_2 owner;
    public k_2 lastEvent;

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void handleEvent(k_2 event) {
        this.lastEvent = event;
    }
}
