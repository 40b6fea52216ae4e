package unnamed

import io.reactivex.functions.Cancellable
import parking.ru.localstorage.ObservableLocalStorageServiceImpl

/**
 * Run when a subscriber of the observable local storage goes away: drops its listener
 * ([listenerKey]) from the storage's subscriptions (kind 0) or pending emitters (other kinds).
 */
class RemoveListenerTask(
    private val storage: ObservableLocalStorageServiceImpl,
    private val listenerKey: String,
    private val kind: Int
) : Cancellable {

    override fun cancel() {
        when (kind) {
            0 -> storage.subscriptions.remove(listenerKey)
            else -> storage.pendingEmitters.remove(listenerKey)
        }
    }
}
