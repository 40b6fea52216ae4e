package unnamed

import io.reactivex.subjects.BehaviorSubject
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The payment method the user chose last ([PaymentMethodRepository]): it is kept in [storage]
 * under [key], and each newly chosen one is also told to the subscribers of [subject].
 */
class SelectedPaymentMethodStore(val storage: MemoryCache, val key: String) : PaymentMethodRepository {

    val subject: BehaviorSubject<OptionalValue<*>> = BehaviorSubject.create()

    override fun saveSelectedPayMethod(payMethod: PayMethodWrapper): EmitterCompletable =
        EmitterCompletable(TaskDispatcher(this, payMethod, 18), 1)
}
