package unnamed

import io.reactivex.ObservableEmitter

/**
 * Collects a flow into an RxJava emitter: each value the flow emits goes to [emitter] (onNext), so an
 * Observable created around a flow's collection sends the flow's values.
 */
class EmitterFlowCollector(@JvmField val emitter: ObservableEmitter<*>, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value != null) (emitter as ObservableEmitter<Any>).onNext(value)
    }
}
