package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the payment history list's component: the screen runs the initializer that the holder
 * starts with ([initializer]), which sets [paymentHistoryComponent], then reads it.
 */
object PaymentHistoryComponentHolder {

    @JvmField
    val initializer = AtomicReference<((PaymentHistoryComponentHolder) -> Unit)?>({ holder ->
        // The tab's component is the one of the container's component (ComponentSetupLambda 7), which the container has built.
        holder.paymentHistoryComponent = (PaymentHistoryListDependencyHolder.instance.source!!.get() as PaymentHistoryContainerComponentImpl).paymentHistoryComponent
    })

    lateinit var paymentHistoryComponent: PaymentHistoryViewModelComponent
}
