package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** The season-ticket payment's method was changed to [payMethod] (SwitchedLambda 17). */
data class PaymentAbonementPaymentMethodChangeAction(val payMethod: PayMethodWrapper)
