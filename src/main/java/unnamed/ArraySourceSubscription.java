/*
 * Single that, on subscribe, builds an RxJava 2 chain from source and target chosen by kind, and
 * subscribes the downstream observer to it. Kinds 0 to 5 join the two as a map, a Maybe fallback
 * or default, a single-item Observable, a Completable then a Single, or a delayed subscription.
 * Any other kind zips an array of sources, with target as the combiner.
 */
package unnamed;

public final class ArraySourceSubscription extends io.reactivex.Single
{
    public final int kind;

    public final Object source;

    public final Object target;

    @Override
    protected final void subscribeActual(io.reactivex.SingleObserver downstream)
    {
        // Values outside 0 to 5, negative ones included, all fall to the array case.
        switch (kind) {
            case 0:
                RxInterop.single(source).map(RxInterop.function(target)).subscribe(downstream);
                return;
            case 1:
                RxInterop.maybe(source).switchIfEmpty(RxInterop.single(target)).subscribe(downstream);
                return;
            case 2:
                RxInterop.maybe(source).toSingle(target).subscribe(downstream);
                return;
            case 3:
                // Observable.single(default) emits the default when the source is empty, and
                // signals an error if more than one item arrives.
                RxInterop.observable(source).single(target).subscribe(downstream);
                return;
            case 4:
                RxInterop.completable(target).andThen(RxInterop.single(source)).subscribe(downstream);
                return;
            case 5:
                RxInterop.single(source).delaySubscription(RxInterop.observable(target)).subscribe(downstream);
                return;
            default:
                Object[] sources = (Object[])source;
                int length = sources.length;
                io.reactivex.SingleSource[] singles = new io.reactivex.SingleSource[length];
                for (int i = 0; i < length; i++) {
                    // A null element ends with an error before zipArray runs, so no source in the
                    // array is subscribed.
                    if (sources[i] == null) {
                        io.reactivex.Single.error(new NullPointerException("One of the sources is null")).subscribe(downstream);
                        return;
                    }
                    singles[i] = RxInterop.single(sources[i]);
                }
                // subscribe every source into its own slot; a single source is mapped on its own.
                io.reactivex.Single.zipArray(RxInterop.arrayFunction(target), singles).subscribe(downstream);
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
