package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * A step of the device's location ([LocationRepositoryImpl]) run as a stream's body; [kind] 3 opens
 * the system's location settings and completes without an item once they are shown.
 */
class LocationRepositoryAction(
    private val repository: LocationRepositoryImpl,
    private val kind: Int,
) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        repository.requestLocationSettings().subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
    }
}
