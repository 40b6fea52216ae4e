/*
 * Action carrying a reservation, a payment account id, the money sufficiency state and extra
 * params; equality compares all four.
 */
package unnamed

import java.util.HashMap
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

data class PaymentOpenAction2(
    val reservationDto: ReservationDto,
    val paymentAccountId: String,
    val enoughMoneyState: EnoughMoneyState,
    val params: HashMap<*, *>
) : ActionHandler2()
