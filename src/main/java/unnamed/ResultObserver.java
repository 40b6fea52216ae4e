package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.Objects;

/**
 * Turns each response into an ApkLibraryEntry item. An error becomes an item followed by
 * completion.
 */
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
        // A null response throws instead of being wrapped.
        Objects.requireNonNull(response, "response == null");
        this.observer.onNext(new ApkLibraryEntry((ApiResponse) response, null, 0));
    }

    @Override
    public void onError(Throwable error) {
        try {
            Objects.requireNonNull(error, "error == null");
            // If sending the error item throws, that exception goes to onError and onComplete is
            // skipped.
            this.observer.onNext(new ApkLibraryEntry(null, error, 0));
        } catch (Throwable inner) {
            try {
                this.observer.onError(inner);
            } catch (Throwable outer) {
                // If onError throws too, both exceptions are reported as undeliverable in one
                // CompositeException.
                Preconditions.logSuppressed(outer);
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
