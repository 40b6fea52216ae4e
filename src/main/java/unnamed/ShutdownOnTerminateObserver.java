/*
 * Forwards both terminal callbacks to the wrapped AppException and then shuts the executor down,
 * so whichever callback arrives ends the pool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnTerminateObserver extends AppException {
    public final AppException delegate;
    public final ThreadPoolExecutor executor;

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor executorService = this.executor;
        // finally shuts the executor down even if the delegate throws; queued tasks still run but
        // new ones are refused, and a repeated shutdown has no further effect.
        try {
            this.delegate.onError(th);
        } finally {
            executorService.shutdown();
        }
    }

    @Override
    public final void onFormatterChanged(LocalDataHelper disposable) {
        ThreadPoolExecutor executorService = this.executor;
        try {
            this.delegate.onFormatterChanged(disposable);
        } finally {
            executorService.shutdown();
        }
    }

    public ShutdownOnTerminateObserver(AppException appException, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = appException;
        this.executor = threadPoolExecutor;
    }
}
