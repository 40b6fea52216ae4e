/*
 * Action holding the pay method set to open and whether Google Pay is available.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class PaymentMethodsOpenAction(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean
) : Action()
