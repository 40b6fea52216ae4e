package unnamed

import java.util.HashMap
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The completed reservation's request to pay for its change: the flow opens the payment
 * ([PaymentOpenAction2]) with the changed reservation, the paying account, whether its money is
 * enough and the request's parameters.
 */
data class OpenMapLite5(
    val reservationDto: ReservationDto,
    val paymentAccountId: String,
    val enoughMoneyState: EnoughMoneyState,
    val params: HashMap<*, *>
) : BaseAction4()
