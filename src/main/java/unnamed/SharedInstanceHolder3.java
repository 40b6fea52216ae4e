/*
 * Provides one shared instance of this FilterAction subclass, created once during class
 * initialization.
 */
package unnamed;

public final class SharedInstanceHolder3 extends FilterAction {
    public static final SharedInstanceHolder3 INSTANCE;

    static {
        SharedInstanceHolder3 $shared = new SharedInstanceHolder3();
        INSTANCE = $shared;
    }
}
