package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the commercial parking payment history's component: the screen runs the initializer that
 * the app has installed ([initializer]), which sets [comParkingPaymentHistoryComponent], then reads it.
 */
object ComparkingComponentHolder {

    @JvmField
    val initializer = AtomicReference<((ComparkingComponentHolder) -> Unit)?>(null)

    lateinit var comParkingPaymentHistoryComponent: ComparkingPaymentHistoryComponent
}
