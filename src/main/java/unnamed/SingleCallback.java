/*
 * Callback contract for a single result, with hooks for a success value, an error, subscription
 * with an RxJava Disposable, and completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SingleCallback {
    void onSuccess(Object value);

    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);

    void onComplete();
}
