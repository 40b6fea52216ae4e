/*
 * On a data refresh, kind 0 sets the ViewPager2's e field and its l_2 object's l_2 field to true.
 * Any other kind calls onDataChanged on a PageChangeHandler. Target must match the kind or the
 * cast throws.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerRunnable extends RefreshingDataObserver {
    public final Object target;
    public final int kind;

    public PagerRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onRefresh() {
        switch (kind) {
            case 0: {
                ViewPager2 pager = (ViewPager2) target;
                pager.e = true;
                pager.l_2.l_2 = true;
                return;
            }
            default: { ((PageChangeHandler) target).onDataChanged(); return; }
        }
    }
}
