package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The refill's chosen payment method (PayMethodSelectionMapper): the row that shows it (or the
 * "no payment methods" row), the method, the set it was chosen from, whether Google Pay was ready
 * when it was chosen, and how many methods the user has.
 */
data class SelectedPayMethodState(
    val displayItem: DiffItem,
    val selectedMethod: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet,
    val isChangedPayMethod: Boolean,
    val count: Int
)
