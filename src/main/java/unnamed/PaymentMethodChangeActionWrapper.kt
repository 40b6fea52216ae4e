/*
 * The same payment method payload, sent as an order-finishing action.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PaymentMethodChangeActionWrapper(
    val payMethodWrapper: PayMethodWrapper
) : FinishOdtonglOrderAction() {
    /**
     * The text matches PaymentMethodChangeAction's, so logs cannot tell them apart.
     */
    override fun toString(): String = "PaymentMethodChangeAction(payMethodWrapper=$payMethodWrapper)"
}
