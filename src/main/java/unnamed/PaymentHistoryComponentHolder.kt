package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the payment history list's component: the screen runs the initializer that the app has
 * installed ([initializer]), which sets [paymentHistoryComponent], then reads it.
 */
object PaymentHistoryComponentHolder {

    @JvmField
    val initializer = AtomicReference<((PaymentHistoryComponentHolder) -> Unit)?>(null)

    lateinit var paymentHistoryComponent: PaymentHistoryViewModelComponent
}
