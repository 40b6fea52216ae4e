/*
 * MapSearchEvent subtype with no state of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class EmptyCallback extends MapSearchEvent {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
