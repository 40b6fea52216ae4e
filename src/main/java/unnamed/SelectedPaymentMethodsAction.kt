/*
 * Action carrying the selected payment method's view model, wrapper, method set and a Google Pay
 * availability flag, each possibly null.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class SelectedPaymentMethodsAction(
    val paymentMethodViewModel: PaymentMethodViewModel?,
    val payMethodWrapper: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet?,
    val googlePayAvailable: Boolean?
) : ConfigAction()
