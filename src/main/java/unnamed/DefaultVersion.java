/*
 * Holds one shared boxed Integer constant whose value is 1.
 */
package unnamed;

public abstract class DefaultVersion {
    public static final Integer ONE = 0x1;
}
