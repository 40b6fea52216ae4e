/*
 * Offers one shared instance of this StateMarker subclass, which declares no members of its own.
 */
package unnamed;

public final class DefaultStateMarker extends StateMarker {
    public static final DefaultStateMarker INSTANCE = new DefaultStateMarker();
}
