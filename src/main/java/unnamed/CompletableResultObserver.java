package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * Turns a completable's completion into a single's value: the parent's third (a Callable), when
 * set, supplies the value, else its fixed second value is used. Errors pass on as they are.
 */
public final class CompletableResultObserver implements io.reactivex.CompletableObserver {
    public final OnErrorSource parent;
    public final io.reactivex.SingleObserver downstream;

    public CompletableResultObserver(OnErrorSource parent, io.reactivex.SingleObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onComplete() {
        Object value;
        Callable supplier = (Callable) this.parent.third;
        if (supplier != null) {
            try {
                value = supplier.call();
            } catch (Throwable error) {
                Preconditions.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
        } else {
            value = this.parent.second;
        }
        if (value == null) {
            this.downstream.onError(new NullPointerException("The value supplied is null"));
        } else {
            this.downstream.onSuccess(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
