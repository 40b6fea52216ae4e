/*
 * Reads and writes preference values for ObservableLocalStorageServiceImpl and wakes its
 * subscribers. The observable subscribe sends the current string at once, then registers a
 * listener under a unique key and removes it when the stream is cancelled. The completable
 * subscribe writes a value, notifies the matching subscriber map, then completes.
 */
package unnamed

import io.reactivex.ObservableEmitter

import parking.ru.localstorage.ObservableLocalStorageServiceImpl

class LocalStorageOperation(
    private val storage : ObservableLocalStorageServiceImpl,
    private val key : String,
    private val value : String,
    private val kind : Int
) : CompletableTaskSource,
    ActionSubscriber {
    override fun subscribe(emitter : ObservableEmitter<Any>) {
        val disp = emitter as ObservableEmitter<Any>
        val listener = LocalStorageListener(disp, 0)

        // The current value goes out before the listener is registered, so subscribers always get
        // one initial value; a null read falls back to value.
        disp.onNext((storage.localStorageService as PreferenceStorage).getString(key, value) ?: value)

        // The shared counter keeps keys unique per subscription: key "city" with counter 4 gives
        // "city_5".
        val listenerKey = key + "_" + storage.idCounter.addAndGet(1)
        storage.subscriptions[listenerKey] = listener

        disp.setCancellable(RemoveListenerTask(storage, listenerKey, 0))
    }

    override fun subscribe(emitter : CompletionEmitter) {
        when (kind) {
            0 -> {
                (storage.localStorageService as PreferenceStorage).addStringToSet(key, value)
                val valueSet = (storage.localStorageService as PreferenceStorage).getStringSet(key)
                // Kind 0 notifies pendingEmitters with the whole set after the add, or an empty
                // set if none is stored.
                ObservableLocalStorageServiceImpl.notifySubscribers(storage.pendingEmitters, key, valueSet ?: HashSet<String>())
            }
            else -> {
                (storage.localStorageService as PreferenceStorage).putString(key, value)
                ObservableLocalStorageServiceImpl.notifySubscribers(storage.subscriptions, key, value)
            }
        }
        // Completion comes only after storage is written and subscribers notified.
        emitter.complete()
    }
}
