package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** The payment method the user chose last. */
interface PaymentMethodRepository {

    fun saveSelectedPayMethod(payMethod: PayMethodWrapper): EmitterCompletable
}
