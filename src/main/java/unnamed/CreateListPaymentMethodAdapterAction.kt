/*
 * Adapter action carrying the payment methods to list and an optional one, which defaults to null.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class CreateListPaymentMethodAdapterAction(
    val payMethodWrappers: List<PayMethodWrapper>,
    val payMethodWrapper: PayMethodWrapper? = null
) : AdapterAction()
