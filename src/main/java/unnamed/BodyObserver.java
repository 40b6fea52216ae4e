/*
 * Unwraps Retrofit responses in an RxJava stream: the body of each successful response goes
 * downstream, while a non-successful one ends the stream with an HttpException. Once that happens
 * the completed flag blocks the upstream's own terminal events from reaching downstream again. A
 * later onComplete is dropped, and a later onError is handed to Preconditions.onError as an
 * AssertionError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

public final class BodyObserver implements io.reactivex.Observer {
    public final io.reactivex.Observer downstream;
    public boolean completed;

    public BodyObserver(io.reactivex.Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext(Object obj) {
        retrofit2.Response response = (retrofit2.Response) obj;
        // isSuccessful holds for HTTP status codes 200 to 299; a 404, for example, takes the error
        // path below.
        if (response.raw().isSuccessful()) {
            this.downstream.onNext(response.body());
            return;
        }
        // Set before downstream.onError so that terminal events which still arrive from upstream
        // are not passed on a second time.
        this.completed = true;
        Throwable httpException = new HttpException(response);
        try {
            this.downstream.onError(httpException);
        } catch (Throwable th) {
            // If downstream.onError itself throws, that throwable first goes to throwIfFatal, then
            // both exceptions are bundled into a CompositeException for Preconditions.onError.
            Preconditions.throwIfFatal(th);
            Preconditions.onError(new CompositeException(httpException, th));
        }
    }

    @Override
    public final void onComplete() {
        if (this.completed) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.completed) {
            this.downstream.onError(th);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(th);
        // The upstream error is kept as the cause, so its stack trace stays visible.
        Preconditions.onError(assertionError);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }
}
