/*
 * Adapter observer that calls e() on the given pager indicator whenever the whole data set is
 * reported as changed; range notifications fall to the base class defaults.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ScrollingIndicatorUpdater extends RecyclerView.AdapterDataObserver {
    public final  ScrollingPagerIndicator indicator;

    public ScrollingIndicatorUpdater(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onChanged() {
        indicator.e();
    }
}
