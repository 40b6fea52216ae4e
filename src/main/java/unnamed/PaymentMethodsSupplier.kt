package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * A store source's stream of the payment methods chosen on the selection screen; each source's
 * mapper turns a method into its store's action. [kind] tells the sources apart: 0 grant payment,
 * 2 fine, 3 parking payment, 4 reservation renewal, 5 completed reservation.
 */
class PaymentMethodsSupplier(
    private val holder: ContextHolder,
    private val kind: Int
) : () -> Observable<PayMethodWrapper> {

    override fun invoke(): Observable<PayMethodWrapper> =
        // The choice comes from another screen's thread of work; the stores take it on the main
        // thread.
        holder.selectedPayMethods.observeOn(AndroidSchedulers.mainThread())
}
