/*
 * Screen key carrying the pay methods set and whether Google Pay is available.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class OpenSelectMethodPaymentScreen(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean
) : ScreenKeys()
