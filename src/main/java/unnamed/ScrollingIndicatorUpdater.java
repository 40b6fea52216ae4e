package unnamed;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ScrollingIndicatorUpdater extends BaseUpdater {
    public final  ScrollingPagerIndicator indicator;

    public ScrollingIndicatorUpdater(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void refresh() {
        // Refreshing only forwards to the indicator's e(); this class holds no other state.
        indicator.e();
    }
}
