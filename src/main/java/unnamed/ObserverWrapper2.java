/*
 * Sits between an upstream Single and a downstream SingleObserver and changes what is forwarded
 * according to kind. Kind 0 runs a consumer on errors before forwarding them. Kind 1 runs it on
 * success values. Kind 2 maps success values. Any other kind turns an error into a fallback
 * success value. source holds whatever the chosen kind needs and is cast when used. onSubscribe
 * forwards unchanged for every kind.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class ObserverWrapper2 implements io.reactivex.SingleObserver {

    public final int kind;
    public final io.reactivex.SingleObserver downstream;
    /**
     * The code casts this to DelegatingFetcher for kinds 0 and 1, to Mapper2 for kind 2 and to
     * OnErrorSource for any other kind.
     */
    public final Object source;

    /**
     * The mapper form always sets kind 2.
     */
    public ObserverWrapper2(io.reactivex.SingleObserver downstream, Mapper2 mapper) {
        kind = 2;
        this.downstream = downstream;
        source = mapper;
    }

    public ObserverWrapper2(io.reactivex.Single rxSingle, io.reactivex.SingleObserver callback, int kind) {
        this.kind = kind;
        source = rxSingle;
        downstream = callback;
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0: {
                // If the consumer itself throws, the downstream receives a CompositeException
                // holding both the original error and the consumer's error, after throwIfFatal has
                // seen the consumer's error.
                Throwable error = e;
                try {
                    ((DelegatingFetcher) source).converter.accept(e);
                } catch (Throwable ex) {
                    Preconditions.throwIfFatal(ex);
                    error = new CompositeException(e, ex);
                }
                downstream.onError(error);
                break;
            }
            case 1: {
                downstream.onError(e);
                break;
            }
            case 2: {
                downstream.onError(e);
                break;
            }
            default: {
                OnErrorSource source = (OnErrorSource) this.source;
                Object value;

                // A function in third computes the fallback from the error; without it, the fixed
                // value in second is used.
                if (((Mapper2) source.third) != null) {
                    try {
                        value = ((Mapper2) ((OnErrorSource) this.source).third).apply(e);
                    } catch (Throwable ex) {
                        Preconditions.throwIfFatal(ex);
                        // If the fallback function throws, both errors go downstream together and
                        // no success is sent.
                        downstream.onError(new CompositeException(e, ex));
                        return;
                    }

                } else {
                    value = source.second;
                }

                // A null fallback becomes a NullPointerException whose cause is the original
                // error, so the downstream never receives a null success.
                if (value == null) {
                    NullPointerException npe = new NullPointerException("Value supplied was null");
                    npe.initCause(e);
                    downstream.onError(npe);
                } else {
                    downstream.onSuccess(value);
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                downstream.onSuccess(value);
                break;
            }
            case 1: {
                // The consumer sees the value before the downstream does. If it throws, the
                // downstream gets that error instead of the value.
                try {
                    ((DelegatingFetcher) source).converter.accept(value);
                } catch (Throwable e) {
                    Preconditions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                downstream.onSuccess(value);
                break;
            }
            case 2: {
                Object v;
                try {
                    v = ((Mapper2) source).apply(value);
                    // A null mapping result throws here, so the catch below handles it like any
                    // other mapper failure.
                    FlowableChecks.requireNonNull(v, "The mapper function returned a null value.");
                } catch (Throwable e) {
                    Preconditions.throwIfFatal(e);
                    // Routed through this observer's own onError, which for kind 2 forwards the
                    // error unchanged.
                    onError(e);
                    return;
                }
                downstream.onSuccess(v);
                break;
            }
            default: {
                downstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default: {
                downstream.onSubscribe(disposable);
            }
        }
    }
}
