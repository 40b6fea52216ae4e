/*
 * Turns raw touch events into drag and fling motion for the image held by a PhotoViewWrapper's
 * PhotoViewAttacher. onTouch follows one active pointer through a gesture. DOWN records the start
 * point and opens a VelocityTracker. MOVE translates the attacher's suppMatrix once movement
 * passes the touch slop, and decides whether the parent view may intercept. UP turns a fast
 * release into a FlingRunnable bounded by the display rect, and POINTER_UP hands tracking to
 * another finger. After every event, activePointerIndex is refreshed from activePointerId, and the
 * next event reads coordinates at that index.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.github.chrisbanes.photoview.OnViewDragListener;

public final class TouchGestureHandler {

    public final PhotoViewWrapper attacher;
    public VelocityTracker velocityTracker;
    public final ScaleGestureDetector scaleDetector;

    public final float minimumFlingVelocity;
    public final float touchSlop;

    /**
     * activePointerId is MotionEvent.INVALID_POINTER_ID (-1) while no pointer is tracked.
     * activePointerIndex is that pointer's index as found in the most recent event.
     */
    public int activePointerId;
    public int activePointerIndex;

    /**
     * lastX and lastY are the origin for the next move delta; they advance only while dragging.
     */
    public float lastX;
    public float lastY;

    /**
     * This is reset on every DOWN and becomes true once the distance from the last recorded point
     * reaches touchSlop.
     */
    public boolean isDragging;

    /**
     * Creates the handler for the given gesture callback
     *
     * @param context context used to read the view configuration
     */
    public TouchGestureHandler(Context context, PhotoViewWrapper photoViewAttacher) {
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        this.activePointerIndex = 0;

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration, already scaled for screen density. The
        // fling minimum is in pixels per second.
        this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.attacher = photoViewAttacher;

        MapScaleListener listener = new MapScaleListener(this);
        // The scale detector gets a MapScaleListener bound to this handler.
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public final void onTouch(MotionEvent event) {
        // Masking strips the pointer-index bits, so a POINTER_UP from any finger matches its case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new VelocityTracker is obtained on each DOWN. The coordinates are read at
                // activePointerIndex as left by the previous event; when that index is invalid for
                // this event, getX(int) throws and the catch falls back to the first pointer.
                this.activePointerId = event.getPointerId(0);
                VelocityTracker tracker = this.velocityTracker = VelocityTracker.obtain();
                if (null != tracker) {
                    tracker.addMovement(event);
                }

                try {
                    this.lastX = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastX = event.getX();
                }

                try {
                    this.lastY = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastY = event.getY();
                }

                // Clearing the flag makes every new gesture pass the slop test again.
                this.isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x;
                float y;

                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }

                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                // Before dragging starts, lastX and lastY stay at the DOWN point, so the distance
                // accumulates. For example, with touchSlop 8 and moves to x+3, x+6 and x+9, the
                // third move starts the drag and applies dx = 9 at once.
                final float dx = x - this.lastX;
                final float dy = y - this.lastY;

                if (!this.isDragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    this.isDragging = (Math.sqrt((dx * dx) + (dy * dy)) >= this.touchSlop);
                }

                if (this.isDragging) {
                    final PhotoViewAttacher viewAttacher = this.attacher.photoViewAttacher;
                    // While a scale gesture is in progress no translation happens, but lastX,
                    // lastY and the tracker still advance below, so no jump follows when scaling
                    // ends.
                    if (!viewAttacher.scaleDragDetector.scaleDetector.isInProgress()) {
                        final OnViewDragListener listener = viewAttacher.onViewDragListener;
                        if (listener != null) {
                            listener.onDrag(dx, dy);
                        }

                        viewAttacher.suppMatrix.postTranslate(dx, dy);
                        viewAttacher.checkAndDisplayMatrix();

                        ViewParent parent = viewAttacher.imageView.getParent();

                        // Let the parent take over the touch when dragging past the scroll edge
                        if (viewAttacher.allowParentInterceptOnEdge && !viewAttacher.scaleDragDetector.scaleDetector.isInProgress() && !viewAttacher.blockParentIntercept) {
                            // The parent may intercept when horizontalScrollEdge is 2, or 0 with
                            // dx ≥ 1, or 1 with dx ≤ -1. For example, edge 0 with dx = 1.5
                            // releases the touch to the parent, while edge 0 with dx = -3 changes
                            // nothing here.
                            if (((viewAttacher.horizontalScrollEdge == 2) ||
                                    ((viewAttacher.horizontalScrollEdge == 0) && (dx >= 1.0F)) ||
                                    ((viewAttacher.horizontalScrollEdge == 1) && (dx <= -1.0F)))
                                    && (null != parent)) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    this.lastX = x;
                    this.lastY = y;

                    final VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;

                // A fling is only considered after a real drag, and only while a tracker exists.
                if (this.isDragging && (null != this.velocityTracker)) {
                    try {
                        this.lastX = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastX = event.getX();
                    }

                    try {
                        this.lastY = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastY = event.getY();
                    }

                    this.velocityTracker.addMovement(event);
                    // computeCurrentVelocity(1000) gives pixels per second, the same unit as
                    // minimumFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);

                    final float vX = this.velocityTracker.getXVelocity();
                    final float vY = this.velocityTracker.getYVelocity();

                    // If we're flinging, do it
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minimumFlingVelocity) {
                        final PhotoViewAttacher viewAttacher = this.attacher.photoViewAttacher;
                        viewAttacher.currentFlingRunnable = new FlingRunnable(viewAttacher, viewAttacher.imageView.getContext());

                        final FlingRunnable flingRunnable = viewAttacher.currentFlingRunnable;
                        final View imageView = viewAttacher.imageView;
                        final int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        final int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

                        // Scroller positions are the negated rect offsets, so velocity is negated
                        // too: a finger moving left (negative vX) moves startX upward.
                        final int velocityX = (int) -vX;
                        final int velocityY = (int) -vY;

                        final RectF rect = viewAttacher.getDisplayRect();
                        if (rect != null) {
                            final int startX = Math.round(-rect.left);
                            final float rectWidth = rect.width();
                            final int minX, maxX, minY, maxY;

                            // When the content is wider than the view, x can range from 0 to the
                            // overflow; otherwise the axis is pinned at startX. For example, a
                            // rect width of 1500 and a view width of 1000 give maxX = 500.
                            if (viewWidth < rectWidth) {
                                minX = 0;
                                maxX = Math.round(rectWidth - viewWidth);
                            } else {
                                maxX = minX = startX;
                            }

                            final int startY = Math.round(-rect.top);
                            final float rectHeight = rect.height();

                            if (viewHeight < rectHeight) {
                                minY = 0;
                                maxY = Math.round(rectHeight - viewHeight);
                            } else {
                                maxY = minY = startY;
                            }

                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;

                            // If we actually can move, fling the scroller
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) flingRunnable.scroller).fling(
                                        startX, startY, velocityX, velocityY,
                                        minX, maxX,
                                        minY, maxY,
                                        0, 0
                                );
                            }
                        }

                        // The runnable is posted whenever the velocity test passed, even when the
                        // display rect was null.
                        imageView.post(viewAttacher.currentFlingRunnable);
                    }
                }

                // The tracker is recycled and cleared on every UP, dragging or not, so the next
                // DOWN obtains a fresh one.
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting finger's index is taken from the action bits above ACTION_MASK.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);

                // When the tracked finger lifts, tracking moves to index 1 if it was index 0, and
                // to index 0 otherwise. lastX and lastY are reset to that finger, so the next
                // delta does not jump.
                if (pointerId == this.activePointerId) {
                    final int newIndex = (pointerIndex == 0) ? 1 : 0;
                    this.activePointerId = event.getPointerId(newIndex);
                    this.lastX = event.getX(newIndex);
                    this.lastY = event.getY(newIndex);
                }

                break;
        }

        int pointerId = this.activePointerId;

        // With no active pointer, id 0 is looked up. findPointerIndex may return -1, which makes
        // later getX(int) calls throw and fall back to getX().
        this.activePointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : 0);
    }

}
