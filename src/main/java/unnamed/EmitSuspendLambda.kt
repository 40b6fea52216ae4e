/*
 * Suspends until the flow completes, collecting it with an EmitterWrapper around the emitter.
 */
package unnamed

import io.reactivex.ObservableEmitter

suspend fun emitSuspendLambda(flow: kotlinx.coroutines.flow.Flow<*>, emitter: ObservableEmitter<Any>) {
    flow.collect(EmitterWrapper(emitter, 4))
}
