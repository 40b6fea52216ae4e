package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the commercial parking payment history's component: the screen runs the initializer that
 * the holder starts with ([initializer]), which sets [comParkingPaymentHistoryComponent], then reads it.
 */
object ComparkingComponentHolder {

    @JvmField
    val initializer = AtomicReference<((ComparkingComponentHolder) -> Unit)?>({ holder ->
        // The tab's component is the one of the container's component (ComponentSetupLambda 7), which the container has built.
        holder.comParkingPaymentHistoryComponent = (PaymentHistoryListDependencyHolder.instance.source!!.get() as PaymentHistoryContainerComponentImpl).comParkingPaymentHistoryComponent
    })

    lateinit var comParkingPaymentHistoryComponent: ComparkingPaymentHistoryComponent
}
