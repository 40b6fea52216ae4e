package unnamed;

/**
 * Single-source subscription whose behaviour is picked by kind; source and target change meaning
 * and cast type per kind.
 */
public final class ArraySourceSubscription extends io.reactivex.Single
{
    public final int kind;

    public final Object source;

    public final Object target;

    @Override
    public final void connect(ResultObserver downstream)
    {
        // Each case casts source and target to what that kind expects; a kind paired with the
        // wrong objects fails with ClassCastException.
        switch (kind) {
            case 0:
                ((StreamSource)source).subscribe(new MappingObserver(downstream, (Mapper2)target));
                return;
            case 1:
                ((StreamSource)source).subscribe(new ChainObserver(downstream, (ReactiveSource)target));
                return;
            case 2:
                ((StreamSource)source).subscribe(new ValueObserver(downstream, target, 1));
                return;
            case 3:
                ((io.reactivex.ObservableSource)source).subscribe(new ForwardingObserver(downstream, target));
                return;
            case 4:
                // In this kind the roles swap: target is subscribed and source is passed to the
                // observer.
                CompletionInput other = (CompletionInput)target;
                ((CompletionSource)other).subscribe(new DelayedObserver(downstream, (ReactiveSource)source));
                return;
            case 5:
                ((io.reactivex.ObservableSource)target).subscribe(new TriggerObserver(downstream, (ReactiveSource)source));
                return;
            default:
                // Any other kind treats source as an array of sources combined by the mapper held
                // in target.
                ReactiveSource[] sources = (ReactiveSource[])source;
                int length = sources.length;
                if (length != 1) {
                    // subscribe every source into its own slot of the collector
                    ArrayCollector collector = new ArrayCollector(downstream, length, (Mapper2)target);
                    // The collector is attached downstream before any subscription, so disposing
                    // it stops the loop below early.
                    downstream.attach(collector);
                    int i = 0;
                    while(i < length && !collector.isDisposed()) {
                        ReactiveSource current = sources[i];
                        if (current == null) {
                            // A null entry fails that slot and stops subscribing the rest.
                            collector.fail(i, new NullPointerException("One of the sources is null"));
                            return;
                        }
                        SlotObserver slot = collector.slots[i];
                        ((io.reactivex.Single)current).subscribe(slot);
                        i++;
                    }
                } else {
                    // A single source skips the collector and is mapped on its own.
                    ReactiveSource single = sources[0];
                    ((io.reactivex.Single)single).subscribe(new SoloObserver(downstream, new MultiplexFunction(this, 4)));
                }
                return;
        }
    }

    public ArraySourceSubscription(Object source, Object target, int kind)
    {
        super();
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
