package unnamed;

import java.util.concurrent.Executor;

import retrofit2.Call;

/**
 * A call whose callbacks run on callbackExecutor (CompletableCallback's default kinds hand the
 * outcome of delegate there).
 */
public final class ExecutorCall {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
