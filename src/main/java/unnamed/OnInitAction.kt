/*
 * Init action pairing a PayMethodsSet with the isGooglePayAvailable flag.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class OnInitAction(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean,
) : AdapterAction()
