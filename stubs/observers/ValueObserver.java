// Stand-in for the lifecycle library's observer: receives the holder's value.
package observers;

public interface ValueObserver {
    void onChanged(Object value);
}
