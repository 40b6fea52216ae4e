/*
 * Casts its two arguments to CompletedReservationState and CompletedReservationAction, so other
 * types throw. It returns an EmitterSingle around a ReservationTaskHandler built from the state
 * and both constructor dependencies, passed through SchedulerHelper.observeOnMain.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory

class ReservationPaymentStateLambda(
    val resourceManager: ResourceManager,
    val paymentSectionFactory: ReservationPaymentSectionFactory
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? {
        state as CompletedReservationState
        action as CompletedReservationAction
        val create = EmitterSingle(
            ReservationTaskHandler(resourceManager, state, paymentSectionFactory), 0
        )
        return SchedulerHelper.observeOnMain("mainThread()", create)
    }
}
