/*
 * A single shared WhiteboardEvent with no state of its own, reached through INSTANCE.
 */
package unnamed;

public final class EmptyDragRecord extends WhiteboardEvent {
    public final static EmptyDragRecord INSTANCE = new EmptyDragRecord();
}
