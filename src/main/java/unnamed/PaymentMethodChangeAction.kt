/*
 * Account UI action that carries a payment method wrapper.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PaymentMethodChangeAction(
    val payMethodWrapper: PayMethodWrapper
) : AccountUiAction()
