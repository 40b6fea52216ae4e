/*
 * Forwards values collected from a change flow into an Rx observable emitter.
 */
package unnamed

import io.reactivex.ObservableEmitter

class EmitOnceCoroutine(
    private val source: ChangesFlow,
    private val emitter: ObservableEmitter<*>
) {
    suspend fun emitOnce() {
        source.collect(EmitterForwardingCollector(emitter, 2))
    }
}
