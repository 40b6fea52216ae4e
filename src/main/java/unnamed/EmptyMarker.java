/*
 * Single shared instance of a MapSearchEvent subtype with no fields.
 */
package unnamed;

public final class EmptyMarker extends MapSearchEvent {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
