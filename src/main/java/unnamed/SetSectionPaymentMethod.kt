package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Shows the payment method section: its row [sectionPaymentMethod] (the chosen method, a legal
 * entity account or "no payment methods"), the chosen [payMethodWrapper] (null when none), the set
 * of methods the screen offers and whether Google Pay can be used.
 */
data class SetSectionPaymentMethod(
    val sectionPaymentMethod: IdentifiableItem,
    val payMethodWrapper: PayMethodWrapper?,
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean
) : BaseAction4()
