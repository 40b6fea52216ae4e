/*
 * Single-method callback taking a delay in milliseconds and a kotlinx coroutine continuation.
 */
package unnamed;

public interface TimedCallback {
    void dispatch(long delayMs, kotlinx.coroutines.CancellableContinuation input);
}
