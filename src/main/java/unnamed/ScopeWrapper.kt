package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that MultiplexFunction's flow block emits to: each value goes on to [collector].
 * [context] is the collecting coroutine's context. It holds no intercepted continuation of its
 * own, so [releaseIntercepted] has nothing to free.
 */
class ScopeWrapper(
    private val collector: FlowCollector<Any?>,
    @JvmField val context: CoroutineContext,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    fun releaseIntercepted() {
    }
}
