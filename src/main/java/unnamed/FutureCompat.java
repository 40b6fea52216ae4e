/*
 * Completes a CompletableFuture with a value or an error; each helper returns false when the
 * future was already complete.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the futures of CompletableCallback with a value or an error.
 */
public final class FutureCompat {

    private FutureCompat() {
    }

    public static boolean complete(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean completeWithError(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }

    /**
     * A second name for completeWithError, with the same effect.
     */
    public static boolean completeExceptionally(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
