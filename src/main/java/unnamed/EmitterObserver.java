/*
 * Declares four callbacks for a consumer: receiving a Disposable, each item, an error and
 * completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface EmitterObserver {
    void onSubscribe(Disposable disposable);

    void onComplete();



    void onError(Throwable throwable);



    void onNext(Object obj);

}
