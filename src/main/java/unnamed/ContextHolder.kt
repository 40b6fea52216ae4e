package unnamed

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The payment method chosen on the payment method selection screen, as the screens that opened it
 * (parking payment, season ticket and grant payment, fines, reservations) listen to it: the
 * selection screen's [PaymentMethodsOutput] hands the choice here, and each listener's source reads
 * [selectedPayMethods].
 */
class ContextHolder : PaymentMethodsOutput {

    /** Each chosen method, as it is chosen. */
    val selectedPayMethods: Subject<PayMethodWrapper> = PublishSubject.create()

    override fun selectPayMethod(payMethodWrapper: PayMethodWrapper) {
        selectedPayMethods.onNext(payMethodWrapper)
    }

    /** The holder only keeps the choice: leaving the selection screen is its coordinator's ([PaymentMethodsCoordinator]). */
    override fun back() = Unit
}
