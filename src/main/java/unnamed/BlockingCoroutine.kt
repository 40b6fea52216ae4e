/*
 * A coroutine whose completion wakes a waiting thread: afterCompletion unparks blockedThread,
 * unless completion runs on that same thread, which is not parked at that moment and so needs no
 * wake-up.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class BlockingCoroutine<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val joinJob: EventLoop?
) : AbstractCoroutine<T>(context, true, true) {

    override fun afterCompletion(state: Any?) {
        val local = Thread.currentThread()
        if (local != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
