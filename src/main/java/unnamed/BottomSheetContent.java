package unnamed;

import android.view.View;

/**
 * Contract for content shown in a bottom sheet. Dragging, hiding and peek height are reported
 * through these methods and listeners. The panel hosts (DraggablePanelView, MenuView) ask for the
 * view, its anchor and full height, hand over the listeners, and hide or check the lock of the
 * content; the rest are options that each content may answer for itself, with the defaults below.
 */
public interface BottomSheetContent
{
    View getView();

    void setIsCanDraggingListener(BooleanListener paramListener);

    void setMeasuredPeekHeightListener(PeekHeightListener paramBottomSheetPeekHeightListener);

    default View getAnchorBottomView() {
        return null;
    }

    default void hide() {
    }

    /** A locked content keeps its panel from being hidden. */
    default boolean isLocked() {
        return false;
    }

    default boolean isDraggable() {
        return true;
    }

    default boolean isDraggableEnabled() {
        return isDraggable();
    }

    default boolean isFullHeight() {
        return false;
    }

    default void setFullHeightLayoutView(int paramInt) {
    }

    default boolean isHideable() {
        return true;
    }

    default boolean isPeekable() {
        return true;
    }

    default boolean isSkipCollapsed() {
        return false;
    }

    default boolean isSwipeEnabled() {
        return true;
    }

    default boolean isSwipeBlocked() {
        return !isSwipeEnabled();
    }

    default boolean isExpandedOnStart() {
        return false;
    }

    default boolean isFitToContents() {
        return true;
    }

    default void updatePeekHeight() {
    }

    /** Whether the content takes the whole height that the panel gives it (some hosts ask needsFullHeight or isFullHeightLayout). */
    default boolean needsFullHeight() {
        return isFullHeight();
    }

    default boolean isFullHeightLayout() {
        return isFullHeight();
    }

    /** The height the content peeks with when it is attached (0: it reports it later through its listener). */
    default int getPeekHeight() {
        return 0;
    }

    default boolean hasBackButton() {
        return false;
    }

    /** A fully draggable content may be dragged down to hidden. */
    default boolean isFullyDraggable() {
        return false;
    }

    default void onAttached() {
    }

    /** A replaced content stops reporting its peek height, so its later renders do not move the sheet of the next one. */
    default void onDetached() {
        clearPeekHeightListener();
        clearMeasuredPeekHeightListener();
    }

    default void attach() {
        onAttached();
    }

    default void detach() {
        onDetached();
    }

    default void onCollapsed() {
    }

    default void onHidden() {
    }

    default void onDismissed() {
    }

    default void onDragFinished() {
    }

    /** The content stops reporting its peek height (some contents name it clearPeekHeightListener). */
    default void removeMeasuredPeekHeightListener() {
    }

    default void clearPeekHeightListener() {
        removeMeasuredPeekHeightListener();
    }

    default void clearMeasuredPeekHeightListener() {
        removeMeasuredPeekHeightListener();
    }
}
