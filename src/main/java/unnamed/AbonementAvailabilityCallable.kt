package unnamed

import java.util.concurrent.Callable
import ru.galnelio.domain.entity.payment.PayType

/**
 * How the abonement is paid ([kind] 0, the payment abonement screen's AbonementPaymentStateMapper):
 * from the balance, by the chosen method, or both, as [PayType.getPayType] tells from the balance
 * and the cost's refill sum; when the city offers no payment from the account for abonements
 * ([isAvailable] false), by the chosen method alone.
 */
class AbonementAvailabilityCallable(
    private val kind: Int,
    private val state: PaymentAbonementState,
    private val isAvailable: Boolean,
) : Callable<Any?> {

    override fun call(): Any? =
        if (!isAvailable) PayType.EXTERNAL_METHOD
        else PayType.getPayType(state.balance, state.cost?.refillSum ?: 0)
}
