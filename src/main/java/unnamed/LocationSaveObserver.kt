package unnamed

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Observes one save of the user's last location from the map's location listener: a finished
 * save needs nothing more, and a failed one is dropped (the next location update saves again).
 */
class LocationSaveObserver : DisposableCompletableObserver() {
    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
