/* Stand-in for LoopingViewPager (not served here): a ViewPager that can loop (first and last pages mirrored) and page by itself. */
package com.asksira.loopingviewpager;

import androidx.viewpager.widget.PagerAdapter;

/** The pages of a LoopingViewPager; itemCount is the number of pages it shows (mirrors included). */
public abstract class LoopingPagerAdapter extends PagerAdapter {
    public int itemCount() { return getCount(); }
}
