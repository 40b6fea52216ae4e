package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The parking payment screen's output, that its store's effects hand navigation to (pay, change
 * the method, a sent request, success): [PaymentParkingPresenter].
 */
interface ReservationPresenter {

    /** Sends the payment request of [reservationDto] to the payment feature; the result comes back later. */
    fun startPayment(paymentAccountId: String, params: HashMap<String, Any>, enoughMoneyState: EnoughMoneyState, reservationDto: ReservationDto)
}
