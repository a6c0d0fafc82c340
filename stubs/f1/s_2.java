// Stand-in for the Kotlin runtime's no-argument function type.
package f1;

public abstract class s_2 {
    public abstract void a();
}
