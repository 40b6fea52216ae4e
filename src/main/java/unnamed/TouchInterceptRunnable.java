/*
 * Runnable whose mode picks the work to do for a touch-forwarding host. Mode 0 only asks the
 * source view's parent to stop intercepting touches, and any other mode tries to start forwarding.
 * Forwarding starts only when the view is enabled, is not long-clickable and onForwardingStarted
 * returns true. In that case the parent stops intercepting, the view receives a synthetic cancel
 * and the host's forwarding flag is set.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int mode;
    public final ViewRunnable2 host;

    public TouchInterceptRunnable(ViewRunnable2 viewRunnable2, int i) {
        this.mode = i;
        this.host = viewRunnable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ViewRunnable2 viewRunnable2 = this.host;
        switch (i) {
            case 0:
                ViewParent parent = viewRunnable2.sourceView.getParent();
                // A detached view has no parent, so the request is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                viewRunnable2.clearCallbacks();
                View view = viewRunnable2.sourceView;
                if (view.isEnabled() && !view.isLongClickable() && viewRunnable2.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Send a cancel event so the source view drops its own touch handling
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    // The obtained event is recycled right after use so it goes back to the
                    // MotionEvent pool.
                    cancelEvent.recycle();
                    viewRunnable2.forwarding = true;
                    return;
                }
                return;
        }
    }
}
