package unnamed

import ru.galnelio.domain.entity.payment.PaymentState

/** The grant payment screen's built content: its list items and whether the balance covers the payment. */
data class GrantPayContentAction(
    val adapterItems: List<*>,
    val paymentState: PaymentState
) : GrantPayAction()
