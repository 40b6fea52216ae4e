package unnamed

import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase

/**
 * Loads reservations for a value of a stream; [kind] picks how: 18 (the fix-parking offer of
 * [MainActionProducer] 0) the stored reservations, again whenever they change, each time paired
 * with the config it was given ([ReservationEndFilter] 0 reads the pair).
 */
class ReservationsLoader(
    private val useCase: GetReservationsLocalUseCase,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(config: Any?): Any? = when (kind) {
        else -> useCase.buildUseCaseObservable(null)
            .map { reservations -> Pair(OptionalValue(reservations), config) }
    }
}
