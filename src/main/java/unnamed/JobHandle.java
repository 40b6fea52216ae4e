/*
 * Coroutine context element that can be cancelled with a CancellationException and reports whether
 * it is active, and its static key is always 0 because createKey returns 0.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface JobHandle extends CoroutineContext.Element {
    public static final int key = createKey();

    static int createKey() {
        return 0;
    }

    void cancel(CancellationException cancellationException);

    boolean isActive();
}
