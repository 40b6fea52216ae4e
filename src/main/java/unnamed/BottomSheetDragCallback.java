/*
 * Drives a BottomSheetBehavior from a ViewDragHelper: the helper asks this callback whether to
 * capture the touched view, how far it may move, and where it should settle once released.
 * Horizontal moves are pinned to the view's current left, and vertical moves are bounded by
 * behavior.y() and the drag range. Each position change goes to behavior.v(top), and the release
 * handler picks one of the behavior's state constants and hands it to behavior.F. All drag state
 * lives in the shared behavior; the callback keeps only that reference.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends DragHelperCallback {

    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        // Returning the current left means the sheet never moves sideways, whatever the finger
        // does.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // The bounds passed are behavior.y() as the lower one and this callback's own vertical
        // drag range as the upper one.
        return RangeUtils.coerceIn(top, this.behavior.y(), getViewVerticalDragRange(view));
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        int unusedValue = BottomSheetBehavior.e0;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.I) {
            return bottomSheetBehavior.T;
        }
        return bottomSheetBehavior.G;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only the change into STATE_DRAGGING is forwarded, and only when flag K is set; every
        // other state is ignored here.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.D(BottomSheetBehavior.STATE_DRAGGING);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Only the new top is forwarded; left, dx and dy are not needed because horizontal motion
        // is pinned.
        this.behavior.v(top);
    }

    // Picks the state the sheet settles into from the release position and velocity.
    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int targetState;
        // A zero or downward (non-negative) yVelocity goes through the hide and collapse checks;
        // an upward fling takes the last branch.
        if (!(yVelocity < 0.0f)) {
            if (bottomSheetBehavior.I && bottomSheetBehavior.E(view, yVelocity)) {
                // A mostly vertical fling faster than d hides at once; otherwise the top is
                // compared with the midpoint of y() and T.
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.d)) {
                    int top = view.getTop();
                    int parentHeight = bottomSheetBehavior.T;
                    // Example: y() 200 and T 2000 give a midpoint of 1100, so a top of 1200 hides
                    // while a top of 900 goes on to choose expanded or half expanded.
                    if ((top > (bottomSheetBehavior.y() + parentHeight) / 2 ? 1 : 0) == 0) {
                        // With flag b set this always expands; otherwise the nearer of y() and E
                        // wins.
                        if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.y()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else {
                        targetState = BottomSheetBehavior.STATE_HIDDEN;
                    }
                } else {
                    targetState = BottomSheetBehavior.STATE_HIDDEN;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int top2;
                if (!bottomSheetBehavior.b && Math.abs((top2 = view.getTop()) - bottomSheetBehavior.E) < Math.abs(top2 - bottomSheetBehavior.G)) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            } else {
                // No usable vertical fling: the state nearest the current top is chosen.
                int top3 = view.getTop();
                if (bottomSheetBehavior.b) {
                    if (Math.abs(top3 - bottomSheetBehavior.D) < Math.abs(top3 - bottomSheetBehavior.G)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                } else {
                    int halfExpanded = bottomSheetBehavior.E;
                    if (top3 < halfExpanded) {
                        // The raw top acts as the distance to zero; e.g. top 300 and G 1500 gives
                        // 300 < 1200, so the sheet expands.
                        if (top3 < Math.abs(top3 - bottomSheetBehavior.G)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else if (Math.abs(top3 - halfExpanded) < Math.abs(top3 - bottomSheetBehavior.G)) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            }
        } else if (!bottomSheetBehavior.b) {
            int top4 = view.getTop();
            System.currentTimeMillis();
            if (top4 > bottomSheetBehavior.E) {
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
            } else {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            }
        } else {
            targetState = BottomSheetBehavior.STATE_EXPANDED;
        }
        bottomSheetBehavior.getClass();
        bottomSheetBehavior.F(view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Capture is refused while the behavior already reports STATE_DRAGGING or flag a0 is set.
        int state = bottomSheetBehavior.L;
        boolean captured = false;
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (bottomSheetBehavior.a0) {
            return false;
        }
        // When expanded and the touch is pointer Y, a child held in V that can still scroll up
        // keeps the gesture, so the sheet does not move while inner content scrolls.
        if (state == BottomSheetBehavior.STATE_EXPANDED && bottomSheetBehavior.Y == pointerId) {
            Reference scrollingChildReference = bottomSheetBehavior.V;
            View scrollingChild;
            if (scrollingChildReference != null) {
                scrollingChild = (View) scrollingChildReference.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.U;
        // Otherwise capture succeeds only for the exact view held in U; a null or cleared
        // reference refuses.
        return viewReference != null && viewReference.get() == view ? true : captured;
    }
}
