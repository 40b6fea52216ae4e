package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The completed reservation's payment-method section was built: [item] is the row to show (the
 * selected method, or the "no payment methods" row when [payMethodWrapper] is null), with the set
 * of methods and the Google Pay availability that the change-method screen opens with.
 */
data class ActionHandler2Item(
    val item: DiffItem,
    val payMethodWrapper: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean
) : ChangeShouldForwardToInnerPresenter()
