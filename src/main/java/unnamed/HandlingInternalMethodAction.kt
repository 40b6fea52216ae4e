/*
 * An Action4 carrying one PayMethodWrapper, and its data-class equality compares that wrapper.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class HandlingInternalMethodAction(val payMethodWrapper: PayMethodWrapper) : Action4()
