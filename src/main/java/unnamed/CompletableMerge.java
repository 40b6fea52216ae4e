/*
 * Builds an Observable whose subscription behaviour is picked by caseIndex: it subscribes a
 * wrapping observer to a Completable or Maybe source, or maps a value to an ObservableSource and
 * subscribes the downstream to that. subscribeActual reads the stored fields on every
 * subscription, so one instance can serve many subscribers.
 */
package unnamed;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public final class CompletableMerge extends io.reactivex.Observable {

    /**
     * Selects the branch in subscribeActual: 0 treats source as a Completable, 1 as a Maybe, and
     * any other value runs the mapping branch.
     */
    public final /* synthetic */ int caseIndex;

    public final /* synthetic */ Object source;
    public final /* synthetic */ Object second;

    public /* synthetic */ CompletableMerge(Object source, Object second, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.source = source;
        this.second = second;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer emitterObserver) {
        int index = this.caseIndex;
        Object src = this.source;
        Object mapper = this.second;

        switch (index) {
            case 0: {
                SwitchIfEmptyObserver so =
                        new SwitchIfEmptyObserver(emitterObserver, (ObservableSource) mapper);
                // The downstream gets the wrapping observer as its Disposable before the upstream
                // subscription starts, so it can cancel at once.
                emitterObserver.onSubscribe(so);
                ((io.reactivex.Completable) ((io.reactivex.CompletableSource) src)).subscribe(so);
                return;
            }
            case 1: {
                MapperObserver mo = new MapperObserver(emitterObserver, (MappingFunction) mapper);
                emitterObserver.onSubscribe(mo);
                ((io.reactivex.Maybe) ((io.reactivex.MaybeSource) src)).subscribe(mo);
                return;
            }
            // Here source is the input value itself, and second is the function that maps it to
            // the ObservableSource to subscribe to.
            default:
                EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
                ObservableSource oso;
                try {
                    Object res = ((MappingFunction) mapper).apply(src);
                    Defaults.requireNonNull(res, "The mapper returned a null ObservableSource");
                    oso = (ObservableSource) res;
                } catch (Throwable ex) {
                    // A failure from the mapper or from the null check still gives the downstream
                    // an onSubscribe before onError, as the Rx observer protocol requires.
                    emitterObserver.onSubscribe(emptyDisposable);
                    emitterObserver.onError(ex);
                    return;
                }
                if (oso instanceof Callable) {
                    Object res;
                    try {
                        res = ((Callable) oso).call();
                    } catch (Throwable ex) {
                        CoroutineUtils2.throwIfFatal(ex);
                        emitterObserver.onSubscribe(emptyDisposable);
                        emitterObserver.onError(ex);
                        return;
                    }
                    // A Callable that yields null counts as empty, so the downstream only
                    // completes.
                    if (res == null) {
                        emitterObserver.onSubscribe(emptyDisposable);
                        emitterObserver.onComplete();
                        return;
                    }
                    // A non-null value is delivered synchronously: run emits it and then
                    // completes, unless the downstream has already disposed.
                    io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable mrO = new io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable(emitterObserver, res);
                    emitterObserver.onSubscribe(mrO);
                    mrO.run();
                    return;
                }
                oso.subscribe(emitterObserver);
                return;
        }
    }
}
