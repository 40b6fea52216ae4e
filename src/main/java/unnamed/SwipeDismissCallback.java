/*
 * Drag callback that lets a SwipeDismissBehavior slide a view sideways and dismiss it.
 * onViewCaptured records the pointer and the starting left edge in startX. Drags are clamped
 * around startX according to behavior.e and the layout direction, and the view fades as it moves
 * away. onViewReleased picks a dismiss or snap-back target and either posts a DispatchRunnable or
 * finishes at once. Drag state changes pause or resume the owning bar's timeout in
 * BarQueueManager.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends DragHelperCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer owns the drag. In that state tryCaptureView accepts any pointer, and
     * onViewReleased resets the field to -1.
     */
    public int activePointerId;
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewPropertyMap.tags;
        // In a right-to-left layout the one-sided ranges below are mirrored.
        int rtl = ViewCompat2.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int swipeDirection = behavior.e;
        // Example with width 100 and startX 0: behavior.e equal to 0 allows 0..100 in LTR and
        // -100..0 in RTL, 1 gives the reverse, and any other value allows -100..100. A left of 150
        // with e equal to 0 in LTR is clamped to 100.
        if (swipeDirection == 0) {
            if (rtl != 0) {
                min = startX - child.getWidth();
                max = startX;
            } else {
                min = startX;
                max = min + child.getWidth();
            }
        } else if (swipeDirection != 1) {
            min = startX - child.getWidth();
            max = startX + child.getWidth();
        } else if (rtl != 0) {
            min = startX;
            max = min + child.getWidth();
        } else {
            min = startX - child.getWidth();
            max = startX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startX = capturedChild.getLeft();
        // behavior.d is held true only around the call that asks the parent to stop intercepting
        // touches. Nothing happens if the view has no parent.
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = behavior;
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Nothing happens when behavior.b is null. The owner is cast to TransientBar, so an owner
        // of any other type throws ClassCastException.
        Logger2 logger2 = behavior.b;
        if (logger2 != null) {
            Object owner = logger2.owner;
            // Dragging and settling pause the bar's timeout. Idle restarts it, under the manager lock,
            // only if this bar is still current and was paused.
            if (state != ViewDragHelper.STATE_IDLE) {
                if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING) {
                    BarQueueManager.getInstance().pauseTimeout(((TransientBar) owner).managerCallback);
                }
            } else {
                BarQueueManager manager = BarQueueManager.getInstance();
                TimeoutCallback callback = ((TransientBar) owner).managerCallback;
                synchronized (manager.lock) {
                    if (manager.isCurrent(callback)) {
                        BarRecord record = manager.current;
                        if (record.paused) {
                            record.paused = false;
                            manager.scheduleTimeout(record);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Alpha is 1 up to behavior.g times the width away from startX, 0 from behavior.h times
        // the width, and falls linearly in between. Example: width 200, g 0.1 and h 0.6 give
        // limits 20 and 120, so an offset of 70 gives 1 - 50/100 = 0.5.
        float width = child.getWidth() * behavior.g;
        float width2 = child.getWidth() * behavior.h;
        float abs = Math.abs(left - startX);
        if (abs <= width) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            // If the two limits are equal, one of the branches above always catches the offset, so
            // this division is never reached with a zero divisor.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int right;
        boolean z;
        activePointerId = -1;
        int width = child.getWidth();
        // With a horizontal velocity, behavior.e decides: 2 always dismisses, 0 dismisses on a
        // rightward fling in LTR or a leftward one in RTL, 1 does the reverse, and other values
        // never dismiss. With no velocity, the view must have moved at least behavior.f times its
        // width; for example, width 200 and f 0.5 require 100.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewPropertyMap.tags;
            int rtl = ViewCompat2.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
            int direction = behavior.e;
            if (direction == 2) {
                z = true;
            } else if (direction == 0) {
                if (rtl != 0) {
                    z = (xvel < 0.0f ? (char) 1 : (char) 0) != 0;
                } else {
                    z = (xvel > 0.0f ? (char) 1 : (char) 0) != 0;
                }
            } else if (direction != 1) {
                z = false;
            } else {
                if (rtl != 0) {
                    z = (xvel > 0.0f ? (char) 1 : (char) 0) != 0;
                } else {
                    z = (xvel < 0.0f ? (char) 1 : (char) 0) != 0;
                }
            }
        } else {
            z = Math.abs(child.getLeft() - startX) >= Math.round(((float) child.getWidth()) * behavior.f);
        }
        // A dismissal targets one full width past startX. A negative velocity goes left; otherwise
        // the target is the side the view already sits on. A rejected swipe settles back at
        // startX.
        if (z) {
            if (!(xvel < 0.0f)) {
                if (child.getLeft() >= startX) {
                    right = startX + width;
                } else {
                    right = startX - width;
                }
            } else {
                right = startX - width;
            }
        } else {
            right = startX;
            z = false;
        }
        // When behavior.a.s returns false, no runnable is posted, and a dismissal calls
        // behavior.b.onDismiss at once if behavior.b is set. Otherwise a DispatchRunnable carrying
        // the dismiss flag is handed to ViewUtils.postOnAnimation.
        if (!behavior.a.s(right, child.getTop())) {
            if (z) {
                Logger2 logger2 = behavior.b;
                if (logger2 != null) {
                    logger2.onDismiss(child);
                    return;
                }
                return;
            }
            return;
        }
        DispatchRunnable runnable = new DispatchRunnable(behavior, child, z);
        WeakHashMap weakHashMap2 = ViewPropertyMap.tags;
        ViewUtils.postOnAnimation(child, runnable);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over a drag that another pointer already owns. behavior.s
        // makes the final decision.
        if (activePointerId != -1 && activePointerId != pointerId) {
            return false;
        }
        return behavior.s(child);
    }
}
