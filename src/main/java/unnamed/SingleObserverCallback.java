/*
 * Callback that receives a disposable handle plus either a success result or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SingleObserverCallback {

    void onError(Throwable e);

	void setDisposable(Disposable d);

	void onSuccess(Object result);
}
