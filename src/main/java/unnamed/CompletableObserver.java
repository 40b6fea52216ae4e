package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for a source that ends without a value, either completing or failing.
 */
public interface CompletableObserver {

   void onSubscribe(Disposable disposable);

   void onComplete();

   void onError(Throwable error);
}
