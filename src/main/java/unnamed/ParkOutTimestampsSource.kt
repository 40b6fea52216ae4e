package unnamed

import io.reactivex.ObservableEmitter
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl

/**
 * Emits each set of parked-out timestamps that [repository] tells its listeners; the listener is
 * removed from the repository when the subscriber disposes (ListenWebViewAction 29).
 */
class ParkOutTimestampsSource(
    private val repository: ParkingRepositoryImpl
) : (ObservableEmitter<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(emitter: ObservableEmitter<Any?>) {
        val listener = ParkingPair(repository, emitter)
        (repository.items as ArrayList<Any?>).add(listener)
        emitter.setDisposable(ListenerRemover(repository, listener, 10))
    }
}
