package unnamed;

/**
 * Told by a panel's sheet callback (DraggablePanelController) how the sheet moves: it slides, the
 * user starts dragging it, it settles expanded, half-expanded, collapsed or hidden. Each step does
 * nothing unless an implementation needs it.
 */
public interface PanelAttachCallback {

    default void onSlide(float slideOffset) {
    }

    default void onDragStarted() {
    }

    default void onExpanded() {
    }

    default void onHalfExpanded() {
    }

    default void onCollapsed() {
    }

    default void onHidden() {
    }
}
