/*
 * Holds one shared instance of this MapAction subclass in INSTANCE and adds no members.
 */
package unnamed;

public final class DefaultInstance extends MapAction {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
