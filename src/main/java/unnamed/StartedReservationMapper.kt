package unnamed

import ru.galnelio.domain.entity.reservation.ReservationWrapper

/**
 * The answer to a reservation start ([request]'s), read against the request: where the answer
 * names no plate, the wrapper and its reservation get the request's. [kind] only tells the call
 * sites apart.
 */
class StartedReservationMapper(private val request: ReservationRequest, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(answer: Any?): Any? {
        val wrapper = answer as ReservationWrapper
        if (wrapper.vrp.isNullOrEmpty()) wrapper.vrp = request.vrp
        val reservation = wrapper.reservation
        if (reservation != null && reservation.vrp.isNullOrEmpty()) reservation.vrp = request.vrp
        return wrapper
    }
}
