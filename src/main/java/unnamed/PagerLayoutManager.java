/*
 * Lays out a ViewPager2's pages through LinearLayoutManager. It sizes extra layout space from the
 * pager's offscreen page limit, refuses child-requested scrolling, and hands per-item
 * accessibility info to the pager's t field.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.pager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerViewState recyclerViewState, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2's default limit, which leaves the extra space to LinearLayoutManager;
        // otherwise each side gets the page size times the limit, so 1080 px pages with limit 2
        // give 2160 px before and after.
        if (offscreenPageLimit != -1) {
            int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
            extraLayoutSpace[0] = pageSize;
            extraLayoutSpace[1] = pageSize;
            return;
        }
        super.calculateExtraLayoutSpace(recyclerViewState, extraLayoutSpace);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false performs no scroll when a child asks to be brought on screen, such as on
        // a focus change.
        return false;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerViewState recyclerViewState, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(recycler, recyclerViewState, accessibilityNodeInfoCompat);
        // getClass() on t throws NullPointerException if that field is null; nothing else is added
        // to the node info here.
        this.pager.t.getClass();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler, RecyclerViewState recyclerViewState, View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.pager.t.m(view, accessibilityNodeInfoCompat);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerViewState recyclerViewState, int action, Bundle bundle) {
        this.pager.t.getClass();
        return super.performAccessibilityAction(recycler, recyclerViewState, action, bundle);
    }
}
