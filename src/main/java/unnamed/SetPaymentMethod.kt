/*
 * Carries one PayMethodWrapper; as a data class, equality compares that wrapper.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

internal data class SetPaymentMethod(
    val payMethodWrapper: PayMethodWrapper
) : BaseAction4()
