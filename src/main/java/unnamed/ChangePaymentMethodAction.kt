/*
 * Immutable action carrying a PayMethodsSet and the googlePayAvailable flag.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class ChangePaymentMethodAction(
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean
) : BaseAction4()
