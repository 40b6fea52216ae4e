/*
 * Subscribes the wrapped source with an observer chosen by switchId: 0 wraps the downstream in a
 * SkipObserver and any other value in a LastItemObserver. Each is given amount, which the
 * constructor always sets to 1.
 */
package unnamed;

public final class SwitchingWrapper extends BaseWrapper {

    @Override
    public final void subscribeActual(io.reactivex.Observer observer) {
        switch (this.switchId) {
            case 0:
                this.source.subscribe(new SkipObserver(observer, this.amount));
                return;
            default:
                this.source.subscribe(new LastItemObserver(observer, this.amount));
        }
    }

    public SwitchingWrapper(io.reactivex.ObservableSource source, int switchId) {
        super(source);
        this.switchId = switchId;
        this.amount = 1L;
    }

    public final int switchId;
    public final long amount;
}
