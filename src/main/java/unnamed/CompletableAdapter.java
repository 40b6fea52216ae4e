/*
 * Adapts a single-value callback to a CompletableObserver. The subscription handle and any error
 * pass straight through to the downstream. A success value is dropped and reported only as
 * completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class CompletableAdapter implements SingleObserverCallback {
    public final CompletableObserver downstream;

    public CompletableAdapter(CompletableObserver completableObserver) {
        this.downstream = completableObserver;
    }

    @Override
    public final void setDisposable(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onComplete();
    }
}
