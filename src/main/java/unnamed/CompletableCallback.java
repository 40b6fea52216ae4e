/*
 * Routes a Retrofit call's outcome by kind. Kind 0 completes a CompletableFuture with the body of
 * a 2xx response, or fails it with an HttpException wrapping any other response. Kind 1 completes
 * it with the Response itself. Other kinds hand the outcome to a delegate Callback on the holder's
 * callback executor. On failure, kinds 0 and 1 complete the future exceptionally with the thrown
 * error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class CompletableCallback implements Callback {
    public final Object holder;
    public final Object target;
    /**
     * Target must be a CompletableFuture for kinds 0 and 1 and a Callback otherwise, or the casts
     * throw ClassCastException.
     */
    public final int kind;

    @Override public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                if (response.isSuccessful()) {
                    FutureCompat.complete((CompletableFuture) target, response.body());
                } else {
                    FutureCompat.completeWithError((CompletableFuture) target, new HttpException(response));
                }
                return;
            }
            case 1: {
                FutureCompat.complete((CompletableFuture) target, response);
                return;
            }
            default: {
                ((ExecutorCall) holder).callbackExecutor.execute(new DispatchTask(this, (Callback) target, response, 3));
                return;
            }
        }
    }

    @Override public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: { FutureCompat.completeExceptionally((CompletableFuture) target, t); return; }
            case 1: { FutureCompat.completeExceptionally((CompletableFuture) target, t); return; }
            default: {
                ((ExecutorCall) holder).callbackExecutor.execute(new DispatchTask(this, (Callback) target, t, 4));
                return;
            }
        }
    }

    public CompletableCallback(Object holder, Object target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }
}
