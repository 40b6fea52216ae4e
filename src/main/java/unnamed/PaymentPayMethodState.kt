package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The payment screen's payment-method section was rebuilt from the config: [section] is the row to
 * show (the selected method, or the "no payment methods" row when [payMethodWrapper] is null).
 * The set of methods and the Google Pay availability are left null when they did not change.
 */
data class PaymentPayMethodState(
    val section: ShadowSectionAdapterWrapper,
    val payMethodWrapper: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet?,
    val googlePayAvailable: Boolean?
)
