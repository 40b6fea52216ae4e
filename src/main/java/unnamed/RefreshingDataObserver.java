/*
 * Turns every adapter data-change notification into one refresh call, ignoring its kind,
 * positions, counts and payload. The overrides are final, so subclasses can only change refresh
 * itself.
 */
package unnamed;

public abstract class RefreshingDataObserver extends DataObserverBase {
    @Override
    public final void onChanged() {
        this.refresh();
    }

    @Override
    public final void onItemRangeChanged(Object payload, int positionStart, int itemCount) {
        this.refresh();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.refresh();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.refresh();
    }

    @Override
    public final void onItemRangeMoved(int positionStart, int itemCount) {
        this.refresh();
    }
}
