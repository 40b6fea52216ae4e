package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Parking payment: pay for a reservation (its start, change or renewal) from the payment account,
 * with the params of the pay request and whether the account's money is enough. The payment
 * coordinator opens the payment screen for it.
 */
data class PaymentRequest(
    val paymentAccountId: String,
    val params: HashMap<String, Any>,
    val state: EnoughMoneyState,
    val reservationDto: ReservationDto
) : Action2
