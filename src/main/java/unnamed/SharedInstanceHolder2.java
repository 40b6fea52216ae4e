/*
 * Keeps a single BaseSharedHolder subclass instance, built at class initialization, in INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder2 extends BaseSharedHolder {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
