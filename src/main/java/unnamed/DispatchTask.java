package unnamed;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs on an ExecutorCall's callback executor. Kind 3 hands a response on (as a failure
 * "Canceled" once the call was cancelled), kind 4 a failure.
 */
public final class DispatchTask implements Runnable {
    public final CompletableCallback owner;
    public final Callback callback;
    public final Object value;
    public final int kind;

    public DispatchTask(CompletableCallback owner, Callback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override public void run() {
        ExecutorCall call = (ExecutorCall) owner.holder;
        switch (kind) {
            case 3: {
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call.delegate, new IOException("Canceled"));
                } else {
                    callback.onResponse(call.delegate, (Response) value);
                }
                return;
            }
            case 4: {
                callback.onFailure(call.delegate, (Throwable) value);
                return;
            }
        }
    }
}
