/*
 * Relays a layout change to the owner only while the stored view is VISIBLE. It checks that stored
 * view rather than the view reporting the change, and it ignores the old and new bounds. INVISIBLE
 * and GONE views are skipped.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final View view;
    public final TabView owner;

    public VisibilityLayoutListener(TabView owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        View currentView = view;
        if (currentView.getVisibility() == View.VISIBLE) {
            owner.onViewLayoutChanged(currentView);
        }
    }
}
