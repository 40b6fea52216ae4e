/*
 * Extends RxJava's CompletableObserver and restates its subscribe, completion and error callbacks
 * with the same signatures.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver extends io.reactivex.CompletableObserver {

   void onSubscribe(Disposable disposable);

   void onComplete();

   void onError(Throwable error);
}
