/*
 * Provides two separate shared instances of this type, FIRST and SECOND.
 */
package unnamed;

public final class UnitResult extends BaseSingleton {

    public static final UnitResult FIRST = new UnitResult();
    public static final UnitResult SECOND = new UnitResult();
}
