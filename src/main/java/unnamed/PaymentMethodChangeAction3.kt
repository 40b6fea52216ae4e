/*
 * A payment method type variant carrying a PayMethodWrapper.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PaymentMethodChangeAction3(
    val payMethodWrapper: PayMethodWrapper
) : PaymentMethodType()
