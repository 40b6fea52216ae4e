package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/** Tells the payment method section of [payMethodsSet] whether Google Pay can be used. */
data class SetGooglePayAvailability(
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean
) : BaseAction4()
