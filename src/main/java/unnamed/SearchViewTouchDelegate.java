/*
 * Widens the touch area of a SearchView text field: touches that start inside a rectangle of the
 * parent are forwarded to the field. A DOWN inside touchBounds marks the gesture as captured, MOVE
 * and UP follow it, and CANCEL ends it. Forwarded coordinates are shifted into the field's own
 * space, or pinned to its centre when the touch lies outside the field.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTouchDelegate extends TouchDelegate {
    public final int touchSlop;
    public final Rect touchBounds;
    /**
     * touchBounds grown by the touch slop on every side, so a finger can drift slightly outside
     * before the event stops counting as a hit.
     */
    public final Rect expandedTouchBounds;
    public final Rect delegateBounds;
    /**
     * Set by a DOWN inside touchBounds and cleared by CANCEL.
     */
    public boolean touchInside;
    public final View delegateView;

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        boolean handled = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean sendToDelegate = true;
        int hitRect;

        // Any action other than DOWN, UP, MOVE and CANCEL is dropped.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.touchBounds.contains(x, y)) {
                    this.touchInside = true;
                    hitRect = 1;
                    break;
                } else {
                    hitRect = 1;
                    sendToDelegate = false;
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if (this.touchInside) {
                    // Beyond the expanded bounds the event still goes to the field but counts as a
                    // miss, so it keeps its real offset coordinates instead of being pinned to the
                    // centre.
                    if (this.expandedTouchBounds.contains(x, y)) {
                        hitRect = 1;
                    } else {
                        hitRect = 0;
                    }
                } else {
                    hitRect = 1;
                }
                sendToDelegate = this.touchInside;
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = this.touchInside;
                this.touchInside = false;
                hitRect = 1;
                break;
            default:
                hitRect = 1;
                sendToDelegate = false;
                break;
        }

        if (sendToDelegate) {
            Rect bounds = this.delegateBounds;
            View view = this.delegateView;
            // Example: for a field spanning (100, 0) to (300, 40), a hit at (10, 10) is moved to
            // the centre, (100, 20) in field space, while (150, 20) inside the field becomes (50,
            // 20).
            if (hitRect != 0 && !bounds.contains(x, y)) {
                event.setLocation((float)(view.getWidth() / 2), (float)(view.getHeight() / 2));
            } else {
                event.setLocation((float)(x - bounds.left), (float)(y - bounds.top));
            }

            handled = view.dispatchTouchEvent(event);
        }

        return handled;
    }

    public SearchViewTouchDelegate(final Rect bounds, final Rect delegateBounds, final SearchView.SearchAutoComplete delegateView) {
        super(bounds, (View)delegateView);
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.touchBounds = new Rect();
        this.expandedTouchBounds = new Rect();
        this.delegateBounds = new Rect();
        this.touchBounds.set(bounds);
        this.expandedTouchBounds.set(bounds);
        this.expandedTouchBounds.inset(-this.touchSlop, -this.touchSlop);
        this.delegateBounds.set(delegateBounds);
        this.delegateView = delegateView;
    }
}
