package unnamed

import io.reactivex.ObservableEmitter
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl

/**
 * One watcher of the parkings' park-out times (held in ParkingRepositoryImpl.items): the [emitter]
 * that is given the stored times each time they change, and the [repository] whose storage holds
 * them.
 */
class ParkingPair(val repository: ParkingRepositoryImpl, val emitter: ObservableEmitter<Any?>) : ParkingListener {

    override fun onParkOutTimestamps(timestamps: HashMap<*, *>) {
        emitter.onNext(timestamps)
    }
}
