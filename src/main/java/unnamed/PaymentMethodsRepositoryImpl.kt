package unnamed

import io.reactivex.subjects.BehaviorSubject

/** The [PaymentMethodsRepository]: the payment methods shown to choose from, the last ones kept. */
class PaymentMethodsRepositoryImpl : PaymentMethodsRepository {
    @JvmField val paymentMethods: BehaviorSubject<Any> = BehaviorSubject.create()
}
