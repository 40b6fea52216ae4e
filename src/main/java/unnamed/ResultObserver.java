/*
 * Wraps an RxJava observer so that it receives Retrofit Result objects instead of raw Responses.
 * Each response is delivered as Result.response. An upstream error becomes a Result.error item
 * followed by onComplete, so downstream sees the failure as data rather than through onError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.Objects;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public final class ResultObserver implements io.reactivex.Observer {
    public final io.reactivex.Observer observer;

    public ResultObserver(io.reactivex.Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public void onNext(Object response) {
        // A null item throws NullPointerException with the message "response == null" back into
        // the upstream onNext call.
        Objects.requireNonNull(response, "response == null");
        this.observer.onNext(Result.response((Response) response));
    }

    @Override
    public void onError(Throwable error) {
        try {
            Objects.requireNonNull(error, "error == null");
            this.observer.onNext(Result.error(error));
        } catch (Throwable inner) {
            try {
                this.observer.onError(inner);
            } catch (Throwable outer) {
                Preconditions.throwIfFatal(outer);
                Preconditions.reportUndeliverable(new CompositeException(inner, outer));
            }
            return;
        }
        this.observer.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.observer.onSubscribe(disposable);
    }
}
