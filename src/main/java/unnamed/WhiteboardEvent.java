package unnamed;

/**
 * An event of the whiteboard's drag records (EmptyDragRecord).
 */
public abstract class WhiteboardEvent {
}
