package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * The body of a screen's click stream (see [ObservableSupplier]): on subscription it collects
 * [changes] in [scope] and sends each change on; once the stream is disposed, the next change
 * ends the collection.
 * [kind] is the supplier's own selector (which flow of the screen this is); every kind streams
 * its flow the same way.
 */
class ChangesEmitterAction(
    private val scope: CoroutineScope,
    private val changes: ChangesFlow,
    private val kind: Int
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        scope.launch {
            changes.takeWhile { !emitter.isDisposed }.collect { change -> emitter.onNext(change) }
        }
    }
}
