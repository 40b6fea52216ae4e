package unnamed

import io.reactivex.ObservableEmitter

/**
 * Suspends until the flow finishes delivering items to the emitter.
 */
suspend fun emitSuspendLambda(flow: a04<*>, emitter: ObservableEmitter<Any>) {
    flow.b(EmitterWrapper(emitter, 4))
}
