package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.domain.usecase.sync.StartSyncMapObjectUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.GetLastSyncParkingUseCase

class ParkingSyncCoordinator(
    val getLastSyncParkingUseCase: GetLastSyncParkingUseCase,
    val startSyncMapObjectUseCase: StartSyncMapObjectUseCase,
) {

    fun syncParkings() {
        // A null argument is passed to get the last sync time; the chain only starts the sync
        // after this source emits.
        val lastSync = getLastSyncParkingUseCase.getLastSyncTime(null)
        // starts the map object sync through this coordinator once the last sync is known
        val startSync = CoordinatorLambda(this, 4)
        // Both work and delivery run on the computation scheduler, so the result and error
        // callbacks are not called on the main thread.
        val chain = SourceOperation(lastSync, FunctionAdapter(23, startSync), 4)
            .runOn(Schedulers.computation())
            .deliverOn(Schedulers.computation())
        val onResult = CompletionCallback(6)
        val onError = ConsumerAdapter(12, SyncErrorCallback)
        chain.start(CallbackObserver(onResult, onError))
    }
}

/**
 * A step of [coordinator]'s sync chain; [kind] 4 starts the map object sync once the last sync
 * time is known: the period check (PushSyncLambda 1) over that time, the city's sync period and
 * the stored parking count answers the completable that enqueues the sync or an empty one.
 */
class CoordinatorLambda(private val coordinator: ParkingSyncCoordinator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val useCase = coordinator.startSyncMapObjectUseCase
        val period = useCase.getActualCityUseCase.getActualCity().blockingGet().features.sync.period
        return PushSyncLambda(useCase, p1 as Long, period).invoke(useCase.getParkingSizeUseCase.getParkingSize())
    }
}
