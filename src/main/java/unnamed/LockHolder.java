/*
 * Shared monitor object; code synchronizing on LOCK excludes every other user of it.
 */
package unnamed;

public abstract class LockHolder {
    public static final Object LOCK = new Object();
}
