/*
 * An Action4 carrying one PayMethodWrapper, which alone decides equality and hashing.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PaymentWithGooglePayAction(val payMethodWrapper: PayMethodWrapper ) : Action4()
