// Stand-in for the lifecycle library's lifecycle events.
package androidx.lifecycle;

public enum k_2 {
    ON_CREATE, ON_START, ON_STOP, ON_DESTROY
}
