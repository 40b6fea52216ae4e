package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The payment method chosen on a payment screen: its [viewModel] as the section shows it, the
 * [payMethodWrapper] it stands for (null when nothing could be chosen), the set of methods it was
 * chosen from, and whether the user changed the method.
 */
data class PaymentSelectionState(
    val viewModel: PaymentMethodViewModel?,
    val payMethodWrapper: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet,
    val isChangedPayMethod: Boolean,
)
