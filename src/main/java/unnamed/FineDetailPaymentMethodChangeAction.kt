package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** The fine payment's method was changed to [payMethod] (SwitchedLambda 23). */
data class FineDetailPaymentMethodChangeAction(val payMethod: PayMethodWrapper)
