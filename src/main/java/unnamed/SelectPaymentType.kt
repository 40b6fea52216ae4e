package unnamed

import ru.galnelio.domain.entity.paymenttype.PaymentType

/**
 * The user picked [paymentType] in the payment type selector of the parking payment screen.
 */
data class SelectPaymentType(val paymentType: PaymentType)
