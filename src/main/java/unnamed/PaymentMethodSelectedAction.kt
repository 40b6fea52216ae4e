package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** A pay method was selected on the pay methods screen for the abonement payment. */
data class PaymentMethodSelectedAction(val payMethodWrapper: PayMethodWrapper?) : ActionInput()
