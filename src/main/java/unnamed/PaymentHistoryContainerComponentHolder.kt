package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the payment history container screen's component: the screen runs the initializer that
 * the app has installed ([initializer]) on [instance], which sets [paymentHistoryContainerComponent],
 * then reads it.
 */
internal class PaymentHistoryContainerComponentHolder private constructor() {

    lateinit var paymentHistoryContainerComponent: PaymentHistoryContainerComponent

    companion object {
        @JvmField
        val initializer = AtomicReference<((PaymentHistoryContainerComponentHolder) -> Unit)?>(null)

        @JvmField
        val instance = PaymentHistoryContainerComponentHolder()
    }
}
