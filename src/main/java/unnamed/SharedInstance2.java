/*
 * Holds one SharedInstance2, created once when the class is first initialized and reachable
 * through INSTANCE.
 */
package unnamed;

public final class SharedInstance2 extends BaseSingleton {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
