/*
 * Suspends while the changes flow is collected into a collector that wraps the Rx emitter.
 */
package unnamed

import io.reactivex.ObservableEmitter

class EmitterCollector(
    private val source: ChangesFlow,
    private val emitter: ObservableEmitter<*>
) {
    suspend fun collect() {
        source.collect(EmitterFlowCollector(emitter, 3))
    }
}
