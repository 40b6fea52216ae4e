/*
 * Snap helper for a ViewPager2 that uses the base snap logic except while the pager's settings
 * object reports dragging.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends SnapHelperBase {
    public final ViewPager2 viewPager;

    // No snap target while the pager is being dragged programmatically.
    @Override
    public final View findSnapView(androidx.recyclerview.widget.l layoutManager) {
        // Returning null reports that there is no view to snap to on this pass.
        if (((PagerSettings) this.viewPager.n.c).dragging) {
            return null;
        }
        return super.findSnapView(layoutManager);
    }

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }
}
