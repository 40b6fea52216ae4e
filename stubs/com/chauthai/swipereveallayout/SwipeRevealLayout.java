/* Stand-in for SwipeRevealLayout (not served here): a row whose front view slides aside to reveal the view behind it. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first is the view behind (revealed), the second the front view. Opening slides
 * the front view towards the left (drag edge right) by the width of the view behind; closing slides
 * it back. A horizontal drag past half that width opens or closes it.
 */
public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_RIGHT;
    private boolean opened;
    private boolean lockDrag;
    private SwipeListener swipeListener;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) { this(context, null); }

    /**
     * The AttributeSet goes only to FrameLayout. The library reads its own XML attributes, such as
     * dragEdge, from it, but this stub ignores them, so the drag edge changes only through
     * setDragEdge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(int dragEdge) { this.dragEdge = dragEdge; }

    public int getDragEdge() { return dragEdge; }

    public void setSwipeListener(SwipeListener listener) { swipeListener = listener; }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    public boolean isDragLocked() { return lockDrag; }

    public boolean isOpened() { return opened; }

    public boolean isClosed() { return !opened; }

    public void open(boolean animation) { slideTo(true, animation); }

    public void close(boolean animation) { slideTo(false, animation); }

    private View mainView() { return getChildCount() > 1 ? getChildAt(1) : null; }

    private int revealWidth() { return getChildCount() > 0 ? getChildAt(0).getWidth() : 0; }

    private float openTranslation() { return dragEdge == DRAG_EDGE_LEFT ? revealWidth() : -revealWidth(); }

    /**
     * The library moves the front view through layout positions with a ViewDragHelper. This stub
     * slides it with translationX instead, so the front view's left and right do not change when
     * it opens.
     */
    private void slideTo(boolean open, boolean animation) {
        View main = mainView();
        float target = open ? openTranslation() : 0f;
        if (main != null) {
            if (animation) main.animate().translationX(target).start();
            else main.setTranslationX(target);
        }
        boolean changed = opened != open;
        opened = open;
        if (changed && swipeListener != null) {
            if (open) swipeListener.onOpened(this);
            else swipeListener.onClosed(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Opened before it was laid out (the view behind had no width yet): the front view slides aside now.
        View main = mainView();
        if (opened && main != null && main.getTranslationX() == 0f) main.setTranslationX(openTranslation());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = mainView().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(ev.getX() - downX) > touchSlop;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(ev);
        float limit = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float t = startTranslation + ev.getX() - downX;
                t = limit < 0 ? Math.max(limit, Math.min(0f, t)) : Math.min(limit, Math.max(0f, t));
                main.setTranslationX(t);
                if (swipeListener != null && limit != 0f) swipeListener.onSlide(this, t / limit);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                slideTo(limit != 0f && Math.abs(main.getTranslationX()) > Math.abs(limit) / 2, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
