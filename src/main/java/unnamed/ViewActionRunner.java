/*
 * Drives the embedded bottom-sheet content of one of two panel views, chosen by the variant. One
 * is a DraggablePanelView, gated by its attached flag; the other is a MenuView, gated by
 * getCanDragging(). hideSheet hides the content and clears that flag. resetPanel re-attaches the
 * embedded views while the flag is still set. onHidden, the PanelAttachCallback hook, simply calls
 * resetPanel.
 */
package unnamed;

import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView;
import ru.garrotor.fedfeaturemap.draggableview.internal.LockableBottomSheetBehavior;
import ru.garrotor.fedfeaturemap.menuview.internal.MenuView;
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareFrameLayout;

public final class ViewActionRunner implements PanelAttachCallback {
    // 0: the layout is a DraggablePanelView, otherwise a MenuView
    public final int variant;
    public final LifecycleAwareFrameLayout layout;

    public ViewActionRunner(LifecycleAwareFrameLayout lifecycleAwareFrameLayout, int i) {
        this.variant = i;
        this.layout = lifecycleAwareFrameLayout;
    }

    public final void hideSheet() {
        switch (this.variant) {
            case 0:
                DraggablePanelView draggablePanelView = (DraggablePanelView) this.layout;
                // Does nothing unless the flag is set, and clears the flag at the end, so a second
                // hideSheet in a row is a no-op.
                if (draggablePanelView.attached.get()) {
                    BottomSheetContent bottomSheetContent = draggablePanelView.embeddable;
                    if (bottomSheetContent != null && bottomSheetContent != null) {
                        boolean b = bottomSheetContent.isLocked();
                        LockableBottomSheetBehavior lockableBottomSheetBehavior = draggablePanelView.behavior;
                        // The lock state is read from the content before hide() runs, as the
                        // panel's attach path does with isFullyDraggable and doOverscroll.
                        lockableBottomSheetBehavior.setFullyDraggable(b);
                        bottomSheetContent.hide();
                        // Overscroll is switched on after hide() in both branches, whatever the
                        // lock state was.
                        lockableBottomSheetBehavior.setDoOverscroll(true);
                    }
                    // The flag is cleared even when no content is embedded.
                    draggablePanelView.attached.set(false);
                    return;
                }
                return;
            default:
                // The MenuView branch repeats the same steps using panelEmbeddable, its own
                // behavior and the canDragging flag.
                MenuView menuView = (MenuView) this.layout;
                if (menuView.getCanDragging().get()) {
                    BottomSheetContent bottomSheetContent2 = menuView.panelEmbeddable;
                    if (bottomSheetContent2 != null && bottomSheetContent2 != null) {
                        boolean b2 = bottomSheetContent2.isLocked();
                        LockableBottomSheetBehavior lockableBottomSheetBehavior2 = menuView.behavior;
                        lockableBottomSheetBehavior2.setFullyDraggable(b2);
                        bottomSheetContent2.hide();
                        lockableBottomSheetBehavior2.setDoOverscroll(true);
                    }
                    menuView.getCanDragging().set(false);
                    return;
                }
                return;
        }
    }

    public final void resetPanel() {
        switch (this.variant) {
            case 0:
                DraggablePanelView draggablePanelView = (DraggablePanelView) this.layout;
                // Re-attaches only while the flag is set; once hideSheet has cleared it, this call
                // does nothing.
                if (draggablePanelView.attached.get()) {
                    draggablePanelView.attachEmbeddableView();
                    return;
                }
                return;
            default:
                MenuView menuView = (MenuView) this.layout;
                if (menuView.getCanDragging().get()) {
                    menuView.attachEmbeddableViews();
                    return;
                }
                return;
        }
    }

    /**
     * The sheet has hidden: the content that the panel hid its sheet for (attachPanelEmbeddable)
     * goes in.
     */
    @Override
    public void onHidden() {
        resetPanel();
    }
}
