package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Exception reporting of the carried coroutine copies.
 */
public class Action3 {

    protected Action3() {
    }

    /**
     * Hands a failure that no one caught to the context's CoroutineExceptionHandler, or, without one,
     * to the handlers that the services and the thread name (kotlinx.coroutines' handleCoroutineException).
     */
    public static void reportUncaught(CoroutineContext context, Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, e);
    }
}
