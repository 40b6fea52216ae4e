package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.Single
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.domain.entity.payment.PayType

/**
 * The completed reservation's payment section, shown when the change needs an extra payment
 * (CreateSectionPaymentSideEffect): the extra sum (the new cost less what was paid) comes from the
 * parking account, the chosen payment method, or both, as [PayType] tells from the account balance
 * and the new cost's refill sum; answered as [SetSectionPayment].
 */
class PaymentSectionEffect(
    private val resourceManager: ResourceManager,
    private val reservationPaymentSectionFactory: ReservationPaymentSectionFactory,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as CompletedReservationState
        return Single.fromCallable<Any> {
            // Paid from a legal entity's account (as the parking payment's and the renewal's sections): its row alone.
            if (state.paymentAccountId != "personal_payment_account_id") return@fromCallable SetSectionPayment(arrayListOf(state.sectionPaymentMethod))
            // The filter lets the effect run only with the new cost, the account and the config.
            val newCost = state.newCost!!
            val balance = state.account!!.balance
            val extraSum = newCost.sum - (state.reservation?.sum ?: 0)
            val sections = reservationPaymentSectionFactory.buildPaymentSections(
                PayType.getPayType(balance, newCost.refillSum),
                extraSum,
                newCost.refillSum,
                balance,
                state.sectionPaymentMethod as DiffItem,
                state.config!!.minRefillSum
            )
            SetSectionPayment(sections)
        }
    }
}
