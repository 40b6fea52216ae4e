package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Adapts a source object to a Maybe; kind chooses how the source is subscribed.
 */
public final class ObserverSubscription extends io.reactivex.Maybe {
    public final int kind;
    public final Object source;

    @Override
    public final void subscribeActual(io.reactivex.MaybeObserver callback) {
        switch (this.kind) {
            case 0:
                // onSubscribe runs before emitting so the callback can dispose before any value
                // arrives.
                ObserverCompletionDisposable disposable = new ObserverCompletionDisposable(callback);
                callback.onSubscribe(disposable);
                try {
                    ChatBotIntegrationSubscriber src = (ChatBotIntegrationSubscriber) source;
                    src.emitIntegration(disposable);
                } catch (Throwable t) {
                    // Fatal throwables are rethrown by this check before any error delivery.
                    Preconditions.throwIfFatal(t);
                    // deliver the error once if not yet disposed, otherwise report it globally
                    boolean errorSet = false;
                    Object current = disposable.get();
                    if (current != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                        // getAndSet guarantees at most one onError even if dispose races with this
                        // failure.
                        Disposable prev = (Disposable) disposable.getAndSet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED);
                        if (prev != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                            try {
                                disposable.observer.onError(t);
                            } finally {
                                if (prev != null) prev.dispose();
                            }
                            errorSet = true;
                        }
                    }
                    if (!errorSet) {
                        // Reached when already disposed; the error cannot go to the observer, so
                        // it goes to the global handler.
                        Preconditions.reportError(t);
                    }
                }
                break;
            // Any kind other than 0 treats source as an io.reactivex.ObservableSource, of which the
            // first item is the value.
            default:
                io.reactivex.ObservableSource banner = (io.reactivex.ObservableSource) source;
                io.reactivex.Observable.wrap(banner).firstElement().subscribe(callback);
                break;
        }
    }

    public ObserverSubscription(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }
}
