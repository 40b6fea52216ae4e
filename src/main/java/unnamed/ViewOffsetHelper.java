/*
 * Moves a view so its top sits targetOffsetTop below initialTop and its left returns to
 * initialLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int targetOffsetTop;
    public int initialTop;
    public int initialLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // The offset is relative to where the view is now: with initialTop 100, a current top of
        // 130 and a target of 20, it gives -10, leaving the top at 120.
        int top = this.targetOffsetTop - (view.getTop() - this.initialTop);
        WeakHashMap weakHashMap = ViewPropertyMap.viewMap;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }
}
