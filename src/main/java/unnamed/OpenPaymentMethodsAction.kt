package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Sent by a screen's coordinator to open the payment method selection for [payMethodsSet]; the
 * flag says whether Google Pay may be offered.
 */
data class OpenPaymentMethodsAction(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean,
)
