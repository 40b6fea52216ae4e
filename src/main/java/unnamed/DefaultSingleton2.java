/*
 * Exposes one shared DefaultSingleton2, a MapAction subclass that adds no members.
 */
package unnamed;

public final class DefaultSingleton2 extends MapAction {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
