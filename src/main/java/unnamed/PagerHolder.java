/*
 * ParentMarker that wraps a ViewPager and exposes it as pager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class PagerHolder implements ParentMarker {
    public final ViewPager pager;

    public PagerHolder(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
