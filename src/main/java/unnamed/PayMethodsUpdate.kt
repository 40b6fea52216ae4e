package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Which set of pay methods to offer, and whether Google Pay is ready to be one of them.
 */
data class PayMethodsUpdate(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayReady: Boolean,
) {
    /** Whether Google Pay is offered: it is when it is ready. */
    val withGooglePay: Boolean
        get() = isGooglePayReady
}
