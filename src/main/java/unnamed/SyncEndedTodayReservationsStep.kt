package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

/**
 * The step after a reservation change ([SyncEndedTodayReservationsFunction] modes 0 and 1): the
 * reservations ended today are synced, then the changed reservation's wrapper is passed on.
 */
class SyncEndedTodayReservationsStep(
    private val syncUseCase: SyncReservationsEndedTodayUseCase,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(wrapper: Any?): Any? = syncUseCase().andThen(Observable.just(wrapper!!))
}
