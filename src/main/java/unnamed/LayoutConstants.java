/*
 * Holds one int constant, 0, assigned in a static initializer.
 */
package unnamed;

public abstract class LayoutConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
