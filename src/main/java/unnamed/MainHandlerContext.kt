package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine dispatcher that runs its blocks on the thread of [handler] (the main looper's, as
 * [MainHandlerFactory] makes it); a block already on that thread runs without a post.
 */
class MainHandlerContext(val handler: Handler) : CoroutineDispatcher() {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            throw IllegalStateException("The looper of $handler is quitting; the block was not run")
        }
    }

    override fun toString(): String = "MainHandlerContext($handler)"
}
