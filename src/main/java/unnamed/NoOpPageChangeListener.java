/*
 * A ViewPager2 page callback whose three overrides are empty, so registering it changes nothing.
 * The constructor takes a LinearLayoutManager and ignores it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public NoOpPageChangeListener(LinearLayoutManager manager) {}

    @Override public final void onPageScrollStateChanged(int state) {}
    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override public final void onPageSelected(int position) {}
}
