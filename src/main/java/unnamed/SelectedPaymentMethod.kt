/*
 * An immutable holder for one PayMethodWrapper, with data-class equality and copy.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class SelectedPaymentMethod(val payMethodWrapper: PayMethodWrapper)
