package unnamed;

import android.view.View;

/**
 * Contract for content shown in a bottom sheet. Dragging, hiding and peek height are reported
 * through these methods and listeners.
 */
public abstract interface BottomSheetContent
{
    public abstract View getAnchorBottomView();

    public abstract View getView();

    public abstract void hide();

    public abstract boolean isDraggable();

    public abstract boolean isFullHeight();

    public abstract void setFullHeightLayoutView(int paramInt);

    public abstract void setIsCanDraggingListener(CanDraggingListener paramListener);

    public abstract boolean isHideable();

    public abstract void setMeasuredPeekHeightListener(PeekHeightListener paramBottomSheetPeekHeightListener);

    public abstract void updatePeekHeight();
}
