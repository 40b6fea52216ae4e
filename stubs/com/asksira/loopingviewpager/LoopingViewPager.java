/* Stand-in for LoopingViewPager (not served here): a ViewPager that can loop (first and last pages mirrored) and page by itself. */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ViewPager that loops and pages by itself. Fields (named as the carried callbacks read them):
 * t0 scroll state, b0 infinite (page 0 mirrors the last real page and the last page the first),
 * c0 auto-scroll on, e0 auto-scroll interval (ms), f0 position the auto-scroll moves from,
 * p0 auto-scroll scheduled on selection, q0 its handler, r0 its step.
 */
public class LoopingViewPager extends ViewPager {
    public int t0;
    public boolean b0 = true;
    public boolean c0;
    public int e0 = 5000;
    public int f0;
    public boolean p0;
    public final Handler q0 = new Handler(Looper.getMainLooper());
    public final Runnable r0 = this::autoScrollStep;
    public Function2<Integer, Float, Unit> onIndicatorProgress;

    public LoopingViewPager(Context context) { this(context, null); }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                f0 = position;
                if (p0) {
                    q0.removeCallbacks(r0);
                    q0.postDelayed(r0, e0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                t0 = state;
                LoopingPagerAdapter adapter = getAdapter();
                if (state == SCROLL_STATE_IDLE && b0 && adapter != null && adapter.itemCount() >= 2) {
                    int count = adapter.itemCount();
                    if (getCurrentItem() == 0) v(count - 2, false);
                    else if (getCurrentItem() == count - 1) v(1, false);
                }
            }
        });
    }

    @Override
    public LoopingPagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter) adapter : null;
    }

    /** Shows the page at item, smoothly or at once. */
    public void v(int item, boolean smoothScroll) { setCurrentItem(item, smoothScroll); }

    /** Starts (or stops) paging by itself every e0 ms. */
    public void setAutoScroll(boolean autoScroll) {
        c0 = autoScroll;
        p0 = autoScroll;
        q0.removeCallbacks(r0);
        if (autoScroll) q0.postDelayed(r0, e0);
    }

    private void autoScrollStep() {
        LoopingPagerAdapter adapter = getAdapter();
        if (adapter == null || !c0 || adapter.getCount() < 2) return;
        if (!b0 && adapter.getCount() == f0) f0 = 0;
        else f0++;
        v(f0, true);
    }
}
