/*
 * Holds DEFAULT_VALUE, a compile-time constant of zero.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ThreadLocal();
    }
}
