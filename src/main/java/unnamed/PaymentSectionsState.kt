package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState

/**
 * Payment for parking: the screen's list built from the state ([ReservationPaymentSectionsEmitter]):
 * its rows, whether the chosen account has enough money for the cost and whether paying is allowed.
 */
data class PaymentSectionsState(
    val items: List<Any>,
    val paymentEnoughMoneyState: EnoughMoneyState,
    val isActualPaymentAllowed: Boolean,
) : ActionBase()
